/*
 * A BroadcastReceiver that forwards each broadcast it receives to the given action. It also holds
 * the filter it goes with and a registered flag that this class itself never changes.
 */
package system.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ActionReceiver(
  val intentFilter: IntentFilter,
  val action: (Context, Intent) -> Unit
) : BroadcastReceiver() {
  var registered = false
  override fun onReceive(context: Context?, intent: Intent?) {
    // A broadcast with a null context or intent is dropped without calling action.
    context ?: return
    intent ?: return
    action(context, intent)
  }
}
