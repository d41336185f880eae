package easy.launcher.qrscanner.activity;

public final class R {
    private R() {
    }
}
