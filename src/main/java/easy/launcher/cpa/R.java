package easy.launcher.cpa;

public final class R {
  private R() {
  }
}
