/*
 * Holds the FlowLayout attribute array together with each attribute's index within it, for reading
 * styled attributes.
 */
package app.ui.flow;

public abstract class FlowLayoutStyleables {
   /**
    * Each FlowLayout_* constant is a position in this array; for example, index 4 reads the fifth
    * entry. Reordering the array without updating the indices therefore reads the wrong attribute.
    */
   public static int[] FlowLayout;
   public static int FlowLayout_android_gravity = 0;
   public static int FlowLayout_flChildSpacing = 1;
   public static int FlowLayout_flChildSpacingForLastRow = 2;
   public static int FlowLayout_flFlow = 3;
   public static int FlowLayout_flMaxRows = 4;
   public static int FlowLayout_flMinChildSpacing = 5;
   public static int FlowLayout_flRowSpacing = 6;
   public static int FlowLayout_flRowVerticalGravity = 7;
   public static int FlowLayout_flRtl = 8;
   public static int FlowLayout_itemSpacing = 9;
   public static int FlowLayout_lineSpacing = 10;

   static {
      // The array has eleven entries, one for each index from 0 through 10.
      FlowLayout = new int[]{16842927, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969523, 2130969696};
   }
}
