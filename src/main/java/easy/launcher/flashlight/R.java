package easy.launcher.flashlight;

public final class R {
    private R() {}
}
