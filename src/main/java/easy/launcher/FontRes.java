/*
 * Holds seven public static int fields whose values climb by one in declaration order, from
 * 2131296256 to 2131296262.
 */
package easy.launcher;

public abstract class FontRes {
   public static int exo_2 = 2131296256;
   public static int fontawesome_font_v5_9_0 = 2131296257;
   public static int inter = 2131296258;
   public static int open_sans = 2131296259;
   public static int open_sans_semibold = 2131296260;
   public static int roboto = 2131296261;
   public static int weather_icons_v2_0_10 = 2131296262;
}
