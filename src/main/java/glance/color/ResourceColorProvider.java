package glance.color;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import app.media.MapStyleUtilsKt;

/**
 * A [ColorProvider] that always returns the color with the given [resId].
 */
public final class ResourceColorProvider implements ColorProvider {

    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public long getColor(Context context) {
        // The resource is read again on every call, so the result tracks the context's current
        // theme and configuration.
        int color = ResourceColors.INSTANCE.getColor(context, resId);
        // The int color is passed through ColorKt.Color to get the long that getColor returns.
        return ColorKt.Color(color);
    }

    @Override
    public String toString() {
        return MapStyleUtilsKt.appendIntChar(new StringBuilder("ResourceColorProvider(resId="), resId, ')');
    }

    /**
     * Hash and equality depend only on resId, so providers for the same resource are
     * interchangeable as map keys.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ResourceColorProvider))
            return false;
        ResourceColorProvider r = (ResourceColorProvider) o;
        if (resId != r.resId)
            return false;
        else
            return true;
    }
}
