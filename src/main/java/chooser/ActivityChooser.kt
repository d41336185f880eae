/*
 * Looks up the activities that can handle the target intent and lets the user pick one in a
 * Material dialog. If nothing matches, it shows a toast and builds no dialog. The list is filled
 * only once the dialog is shown: ShowListener in mode 0 hides the progress bar and submits one
 * ResolveItem per match to the shared adapter. The pick reaches the listener through
 * onActivitySelected. When the context is a LifecycleOwner, the chooser observes it and dismisses
 * the dialog on pause.
 */
package chooser

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.LayoutInflater

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.adapter.ItemListener
import app.adapter.alt.LoopingPagerAdapter
import app.res2.StringRes
import app.util3.ToastUtils

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import databinding.EhsDialogActivityChooserBinding

import androidx.appcompat.app.AlertDialog

class ActivityChooser(
    context: Context,
    targetIntent: Intent,
    title: String,
    // ui.actions.SwitchLambda's default kind, which takes the picked activity's ResolveInfo
    val listener: (Any?) -> Any?,
) : DefaultLifecycleObserver, ItemListener {
    /**
     * Stays null when no activity matched, and is reset to null by onPause.
     */
    var dialog: AlertDialog? = null
    val callbacks: LoopingPagerAdapter = LoopingPagerAdapter(this, 3)

    init {
        val inflater = LayoutInflater.from(context)
        if (context is LifecycleOwner) context.lifecycle.addObserver(this)
        val list = context.packageManager
            .queryIntentActivities(targetIntent, 0)

        if (list.isEmpty()) {
            ToastUtils.showToast(context, StringRes.toast_activity_not_found)
        } else {
            val view = EhsDialogActivityChooserBinding.inflate(inflater)
            // The safe cast gives null when the context is not a LifecycleOwner.
            view.setLifecycleOwner((context as? LifecycleOwner))
            view.setAdapter(callbacks)
            dialog = MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(view.root)
                .create().also {
                    // The arguments go in ShowListener's order (target, mode, extra, context), so
                    // mode 0 gets the binding, this chooser and the query results.
                    it.setOnShowListener(ShowListener(view, 0, this, list))
                }
            dialog?.show()
        }
    }

    // The row's click (MultiLayoutBinding) reports the picked activity here.
    fun onActivitySelected(info: ResolveInfo) {
        listener(info)
    }

    override fun onPause(owner: LifecycleOwner) {
        dialog?.dismiss()
        // Clearing the field makes a later pause a no-op instead of dismissing again.
        dialog = null
    }
}
