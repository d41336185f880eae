package drawable;

import android.graphics.drawable.Drawable;

/**
 * Callbacks that receive a {@link Drawable}.
 */
public interface DrawableCallback {

    void onDrawableLoaded(Drawable drawable);

    void onDrawableError(Drawable errorDrawable);

    /**
     * Receives the placeholder drawable, not the one that was cleared.
     */
    void onDrawableCleared(Drawable placeholderDrawable);

}
