/*
 * Lists 19 public static int fields, one per launcher icon name, whose values rise by one in
 * declaration order from 2131820544.
 */
package easy.launcher;

public abstract class MipmapRes {
   public static int ic_launcher = 2131820544;
   public static int ic_launcher_background = 2131820545;
   public static int ic_launcher_cpa = 2131820546;
   public static int ic_launcher_feature_news = 2131820547;
   public static int ic_launcher_feature_notes = 2131820548;
   public static int ic_launcher_feature_wallpapers = 2131820549;
   public static int ic_launcher_flashlight = 2131820550;
   public static int ic_launcher_foreground = 2131820551;
   public static int ic_launcher_games = 2131820552;
   public static int ic_launcher_ime = 2131820553;
   public static int ic_launcher_ime_round = 2131820554;
   public static int ic_launcher_magnify = 2131820555;
   public static int ic_launcher_market = 2131820556;
   public static int ic_launcher_qrscanner = 2131820557;
   public static int ic_launcher_remote = 2131820558;
   public static int ic_launcher_round = 2131820559;
   public static int ic_launcher_search = 2131820560;
   public static int ic_launcher_settings = 2131820561;
   /**
    * This last field holds 2131820562, 18 above ic_launcher, which confirms 19 gap-free entries.
    */
   public static int ic_launcher_weather = 2131820562;
}
