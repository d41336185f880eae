/*
 * Looks up a color resource by id through the given Context's getColor.
 */
package glance.color;

import android.content.Context;

public final class ResourceColors {

    public static final ResourceColors INSTANCE = new ResourceColors();

    public final int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
