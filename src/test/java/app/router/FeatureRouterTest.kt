package app.router

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeatureRouterTest {

    @Test
    fun aFeatureIdOpensTheActivityThatDeclaresItAndAnUnknownOneNothing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(context.packageName, "easy.launcher.HeadlinesActivity")
        val packageManager = shadowOf(context.packageManager)
        packageManager.addOrUpdateActivity(ActivityInfo().apply {
            packageName = component.packageName
            name = component.className
            metaData = Bundle().apply { putString("feature_id", "headlines") }
        })
        packageManager.addIntentFilterForActivity(component, IntentFilter("${context.packageName}.intent.action.APP_FEATURE").apply {
            addCategory("android.intent.category.DEFAULT")
        })

        assertEquals(component, FeatureRouter.createIntent(context, "headlines")!!.component)
        assertNull(FeatureRouter.createIntent(context, "weather"))
    }
}
