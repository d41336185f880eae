package easy.launcher.base;

public final class R {
    private R() {
    }
}
