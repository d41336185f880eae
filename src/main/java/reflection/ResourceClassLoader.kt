package reflection

import android.content.Context

object ResourceClassLoader {
    /**
     * A new instance, made with its no-argument constructor, of the class whose name the string
     * resource [classNameRes] holds. A missing resource or class throws.
     */
    @JvmStatic
    fun newInstance(context: Context, classNameRes: Int): Any =
        Class.forName(context.getString(classNameRes)).getDeclaredConstructor().newInstance()
}
