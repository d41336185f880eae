package easy.launcher.feature.minigames;

public final class R {
    private R() {}
}
