/*
 * Declares 34 public static int fields in alphabetical order, with values climbing by one from
 * 2132017152 to 2132017185 and no methods.
 */
package easy.launcher;

public abstract class RawRes {
   /**
    * The fields are not final, so none is a compile-time constant; an assignment anywhere changes
    * the value for every reader.
    */
   public static int aboutlibraries = 2132017152;
   public static int applovin_consent_flow_unified_cmp = 2132017153;
   public static int com_android_billingclient_heterodyne_info = 2132017154;
   public static int com_android_billingclient_registration_info = 2132017155;
   public static int empty = 2132017156;
   public static int firebase_common_keep = 2132017157;
   public static int firebase_crashlytics_keep = 2132017158;
   public static int glance_appwidget_keep = 2132017159;
   public static int ic_react_angry = 2132017160;
   public static int ic_react_happy = 2132017161;
   public static int ic_react_like = 2132017162;
   public static int ic_react_love = 2132017163;
   public static int ic_react_sad = 2132017164;
   public static int ic_react_surprised = 2132017165;
   public static int main = 2132017166;
   /**
    * The main_ suffixed names follow main in name order, so main sits at 2132017166 and main_ru,
    * seven later, at 2132017173.
    */
   public static int main_de = 2132017167;
   public static int main_en = 2132017168;
   public static int main_es = 2132017169;
   public static int main_fr = 2132017170;
   public static int main_it = 2132017171;
   public static int main_pt_br = 2132017172;
   public static int main_ru = 2132017173;
   public static int map_style_day = 2132017174;
   public static int map_style_night = 2132017175;
   public static int nimbus_omsdk_v1 = 2132017176;
   public static int omsdk_v1_4_12 = 2132017177;
   public static int setup_welcome_image = 2132017178;
   public static int setup_welcome_video = 2132017179;
   public static int welcome_anim_fin = 2132017180;
   public static int welcome_anim_home = 2132017181;
   public static int welcome_anim_loca = 2132017182;
   public static int welcome_anim_noti = 2132017183;
   public static int welcome_anim_usage = 2132017184;
   /**
    * Last value, 33 above aboutlibraries, so the run holds 34 fields.
    */
   public static int zxing_beep = 2132017185;
}
