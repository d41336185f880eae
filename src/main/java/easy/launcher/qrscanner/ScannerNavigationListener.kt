/*
 * Serves two roles, depending on the object it wraps. As a bottom navigation listener, it moves
 * the view pager to the page matching the tapped item's position. As a permission callback, it
 * saves the image when permission is granted, and otherwise shows a permission-required toast.
 */
package easy.launcher.qrscanner

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.children
import qrscanner.databinding.MainBinding
import com.google.android.material.navigation.NavigationBarView
import app.resources14.StringResources
import app.util3.ToastUtils

class ScannerNavigationListener(val activity: Any?) : NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Any?> {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val currentActivity = activity as MainBinding
        val bottomNavigation = currentActivity.bottomNavigation
        // For example, tapping the third menu item gives index 2, so the pager scrolls with
        // animation to page 2.
        val index = bottomNavigation.getMenu().children.asSequence().indexOf(item)
        currentActivity.viewPager.setCurrentItem(index, true)
        return true
    }

    override fun onActivityResult(result: Any?) {
        val granted = result as Boolean
        val currentActivity = activity as ScannerResultActivity
        if (granted) {
            currentActivity.saveImage()
        } else {
            ToastUtils.showToast(currentActivity, StringResources.toast_permission_required)
        }
    }
}
