/*
 * Implements a (Composer, Int) -> Unit content lambda that finds a composable method by class and
 * method name through reflection and runs it with the given composer. When the changed flags mark
 * the group unchanged and the composer is skipping, it skips the group instead. Otherwise it loads
 * the class, makes the method accessible and invokes it through CommonUtils2. Any reflection
 * failure is rethrown as ClassNotFoundException naming the method.
 */
package androidx.glance.appwidget.preview

import androidx.compose.runtime.Composer
import app.support.CommonUtils2
import java.lang.reflect.Modifier

/**
 * Composable function content for Jetpack Glance
 */
internal class GlanceAppWidgetViewAdapterInitContent1(
    private val className: String,
    private val methodName: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {

        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 &&
            composer.skipping
        ) composer.skipToGroupEnd()
        else {

            try {
                val composableClass = Class.forName(className!!)
                val composableMethod =
                    CommonUtils2.findMethodByArgs(composableClass!!, methodName!!)
                composableMethod.isAccessible = true

                // Static methods get a null receiver; otherwise the class needs a public
                // no-argument constructor, and if it lacks one, getConstructor fails with a
                // ReflectiveOperationException caught below.
                if (Modifier.isStatic(composableMethod!!.modifiers)) {
                    CommonUtils2.invokeWithDefaults(composableMethod, null, composer)
                } else {
                    CommonUtils2.invokeWithDefaults(
                        composableMethod,
                        composableClass.getConstructor().newInstance(),
                        composer
                    )
                }
            } catch (e: ReflectiveOperationException) {
                throw ClassNotFoundException(
                    "Composable Method '$className.$methodName' not found",
                    e
                )
            }
        }
    }
}
