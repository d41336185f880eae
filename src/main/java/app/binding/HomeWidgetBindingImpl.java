/*
 * Binds the home widget block built from an array of root views. mapBindings fills 8 slots, and
 * the constructor casts slots 0 to 5 into the parent's fields and clears their tags. Three
 * ClickListener objects route clicks back into onClick with source ids 1, 2 and 3. executeBindings
 * attaches those listeners on a full invalidation, and onClick reads mLauncherModel at each click
 * to start the clock, calendar or weather-details activity. setLauncherModel only flags 0x1,
 * because the listeners read the model when clicked and need no rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.listeners.ClickListener;
import easy.launcher.ActivityStartListener;
import easy.launcher.IdRes;
import easy.launcher.widget.ShadowLayout;
import easy.launcher.workspace.widget.hotseat.HotSeatWidgetView;
import easy.launcher.workspace.widget.mru.MruAppsWidgetView;
import app.binding.handlers.ClickHandler;

public final class HomeWidgetBindingImpl extends HomeWidgetBinding  implements ClickHandler {

    /**
     * Only the two clock parts get slots from this table (6 and 7). mapBindings fills slots 0 to 5
     * without entries here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.clock_time, 6);
        sViewsWithIds.put(IdRes.clock_ampm, 7);
    }

    /**
     * Bit 0x1 means the launcher model changed; bit 0x2 means a full invalidation, which attaches
     * the click listeners.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    // click callbacks, each dispatching its source id to onClick
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public HomeWidgetBindingImpl(View[] views) {
        this(null, views, mapBindings(null, views, 8, null, sViewsWithIds));
    }
    private HomeWidgetBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (TextClock) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ShadowLayout) bindings[0]
            , (HotSeatWidgetView) bindings[5]
            , (MruAppsWidgetView) bindings[4]
            , (TextView) bindings[3]
            );
        this.clock.setTag(null);
        this.container.setTag(null);
        this.shadowLayout.setTag(null);
        this.hotSeatWidget.setTag(null);
        this.mruAppsWidget.setTag(null);
        this.title.setTag(null);
        setRootTag(views);
        // The second argument is the source id that is handed back to onClick. The listeners are
        // created before invalidateAll so they exist when the first executeBindings attaches them.
        mCallback3 = new ClickListener(this, 3, 2);
        mCallback1 = new ClickListener(this, 1, 2);
        mCallback2 = new ClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the launcher model; any other id returns false.
        if (13 == variableId) {
            setLauncherModel((ActivityStartListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLauncherModel(ActivityStartListener LauncherModel) {
        this.mLauncherModel = LauncherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners are fixed objects, so they are attached only on a full invalidation:
        // source 2 goes on the clock, 1 on the container and 3 on the title.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clock.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
            this.title.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // For example, tapping the title fires mCallback3 with source id 3, which calls
        // onStartWeatherDetailsActivity with the tapped view. A null model or an unknown source id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local means the null check and the call use the same
                // reference.
                ActivityStartListener LauncherModel = mLauncherModel;
                if (LauncherModel != null) {
                    LauncherModel.onStartClockActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                ActivityStartListener LauncherModel = mLauncherModel;
                if (LauncherModel != null) {
                    LauncherModel.onStartCalendarActivity(callbackArg_0);
                }
                break;
            }
            case 3: {
                ActivityStartListener LauncherModel = mLauncherModel;
                if (LauncherModel != null) {
                    LauncherModel.onStartWeatherDetailsActivity(callbackArg_0);
                }
                break;
            }
        }
    }
}
