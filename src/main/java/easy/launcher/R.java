package easy.launcher;

public final class R {
   private R() {
   }
}
