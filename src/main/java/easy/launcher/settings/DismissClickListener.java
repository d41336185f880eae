/*
 * Dismisses the dialog on any button click, ignoring which button was pressed.
 */
package easy.launcher.settings;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
   @Override
   public void onClick(DialogInterface dialog, int which)
   {
      dialog.dismiss();
   }
}
