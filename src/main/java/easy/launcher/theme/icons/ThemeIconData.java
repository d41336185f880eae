/*
 * Holds one icon id as an immutable value; two instances are equal exactly when their ids match,
 * and the hash code comes from the same id, so the two methods agree.
 */
package easy.launcher.theme.icons;

public final class ThemeIconData
{
   public final int iconId;

   public ThemeIconData(int icon)
   {
      iconId = icon;
   }

   @Override
   public boolean equals(Object other)
   {
      if(this==other)
      {
         return true;
      }

      // instanceof is also false for null, so equals(null) returns false.
      if(!(other instanceof ThemeIconData))
      {
         return false;
      }

      ThemeIconData that = (ThemeIconData)other;

      return iconId == that.iconId;
   }

   @Override
   public int hashCode()
   {
      return Integer.hashCode(iconId);
   }

   @Override
   public String toString()
   {
      return "ThemeData(" +
         "iconId=" + iconId + ")";
   }
}
