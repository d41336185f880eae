/*
 * Binds the welcome screen. Setting the activity, variable 2, marks bit 0x1 and invalidateAll
 * marks 0x2. executeBindings wires the continue button on either bit: with a non-null activity it
 * reuses or lazily creates one long-click listener and one kind-0 ClickDispatcher, both pointed at
 * the activity, and with a null activity it clears both listeners. Only bit 0x2 loads the privacy
 * string and binds it to the subtitle as HTML.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import easy.launcher.databinding.TextViewBindingAdapters;
import easy.launcher.welcome.WelcomeActivity;

public final class WelcomeBindingImpl extends WelcomeBindingBase    {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(easy.launcher.IdRes.animation_view, 3);
        sViewsWithIds.put(easy.launcher.IdRes.title_line, 4);
        sViewsWithIds.put(easy.launcher.IdRes.title_container, 5);
        sViewsWithIds.put(easy.launcher.IdRes.title, 6);
        sViewsWithIds.put(easy.launcher.IdRes.subtitle, 7);
        sViewsWithIds.put(easy.launcher.IdRes.bottom_sheet, 8);
    }
    /**
     * Cached across rebinds, so a new activity reuses the same listener objects instead of
     * allocating new ones.
     */
    public WelcomeLongClickListener longClickHandler;
    /**
     * Kind 0 makes ClickDispatcher call onContinueClicked on its target, the activity.
     */
    public ClickDispatcher clickListener;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeActivity activity = this.mActivity;
        long dirtyFlags0 = dirtyFlags & 0x3L;
        WelcomeLongClickListener activityLongClick = null;
        ClickDispatcher activityClick = null;
        if (dirtyFlags0 != 0) {
            // A null activity leaves both locals null, so the setters below remove the button's
            // click and long-click listeners.
            if (activity != null) {
                activityLongClick = longClickHandler;
                if (activityLongClick == null) {
                    activityLongClick = new WelcomeLongClickListener();
                    longClickHandler = activityLongClick;
                }
                activityLongClick.setMClick(activity);

                activityClick = clickListener;
                if (activityClick == null) {
                    activityClick = new ClickDispatcher(0);
                    clickListener = activityClick;
                }
                // The target is reassigned on every pass, so a replaced activity receives the
                // clicks from then on.
                activityClick.target = activity;
            }
        }
        if (dirtyFlags0 != 0) {
            this.continueButton.setOnClickListener(activityClick);
            this.continueButton.setOnLongClickListener(activityLongClick);
        }
        // Only a full rebind sets 0x2, so changing the activity alone does not reload the
        // subtitle.
        if ((dirtyFlags & 0x2L) != 0) {
            android.content.res.Resources subtitleAndroidXmlBindTextToResourcesGetResources = subtitle.getResources();
            java.lang.String subtitleAndroidXmlBindTextToResourcesGetResourcesGetString = subtitleAndroidXmlBindTextToResourcesGetResources.getString(easy.launcher.SpokenEmojiIds.welcome_privacy_text);
            // The string is read through the subtitle's own resources and then rendered as HTML
            // into it.
            TextViewBindingAdapters.bindHtmlText(this.subtitle, subtitleAndroidXmlBindTextToResourcesGetResourcesGetString);
        }
    }

    public WelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LottieAnimationView animationView,
            ConstraintLayout bottomSheet, MaterialButton continueButton, TextView subtitle, View titleLine) {
        super(bindingComponent, root, animationView, bottomSheet, continueButton, subtitle, titleLine);
    }

    @Override
    public final void setActivity(@Nullable WelcomeActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2; since the 0x3 mask includes that bit, a full rebind
            // also rewires the continue button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable here; any other id returns false and marks nothing.
        if (2 == variableId) {
            setActivity((WelcomeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
