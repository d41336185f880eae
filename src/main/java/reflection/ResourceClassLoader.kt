package reflection

import android.content.Context

object ResourceClassLoader {
    /**
     * A new instance, made with its (Context) constructor, of the class whose name the string
     * resource [classNameRes] holds (the MRU database callback takes the context). A missing
     * resource or class throws.
     */
    @JvmStatic
    fun newInstance(context: Context, classNameRes: Int): Any =
        Class.forName(context.getString(classNameRes)).getDeclaredConstructor(Context::class.java).newInstance(context)
}
