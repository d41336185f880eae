/*
 * One binding class covers six small layouts, told apart by mVariant. Variant 0 binds nothing, 1
 * and the default branch clear a list's adapter, 2 binds an edit text, and 3 and 4 bind a remote
 * image; the default also applies list spacing. Every variable slot takes only null, so each pass
 * hands the views fixed null or zero values. setVariable and invalidateAll raise bits 0x1 and 0x2,
 * and executeBindings reads and clears them under the object lock. All constructors except the
 * four-argument public one tag the root and invalidate, so a first pass is scheduled.
 */
package ui.binding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolia.core.ui.recyclerview.flow.FlowRecyclerView;
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import easy.launcher.databinding.ImageViewBindingAdapters;
import easy.launcher.databinding.RecyclerViewBindingAdapters;

public final class MultiVariantBindingImpl extends ViewDataBinding {

    /**
     * Not final, but only the constructors assign it; values 0 to 4 have their own branch, and any
     * other value, such as the 5 set by the card constructor, takes the default one.
     */
    public int mVariant;
    
    /**
     * Stays zero when only the four-argument constructor runs, because it neither invalidates nor
     * tags; the other constructors set it to all bits and then invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags;

    /**
     * Holds the one view each variant writes to; its real type depends on the variant and every
     * branch casts it, so a view of the wrong type for the variant throws ClassCastException.
     */
    public final View boundView;

    /**
     * Sets only the variant and the view; the caller must tag the root and invalidate before a
     * first pass will run.
     */
    public MultiVariantBindingImpl(DataBindingComponent bindingComponent, View root, View boundView, int variant) {
        super(bindingComponent, root, 0);
        this.mVariant = variant;
        this.boundView = boundView;
    }

    /** Public for search2's mapper (the mini games card's and sponsored links group's cases), which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    public MultiVariantBindingImpl(View[] roots) {
        // Maps two slots across all the given roots.
        this(roots, ViewDataBinding.mapBindings(null, roots, 2, null, null));
    }

    private MultiVariantBindingImpl(View[] roots, Object[] bindings) {
        // This path always builds variant 2, with the edit text at slot 1 as the bound view and a
        // LinearLayout at slot 0.
        this(null, roots[0], (EditText) bindings[1], 2);
        mDirtyFlags = -1;
        ((EditText) boundView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The array overload tags each of the roots, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * The web article's image (variant 3, a ShapeableImageView) and pixel (variant 4, a plain
     * ImageView): a ConstraintLayout root at [0] and the bound image at [1].
     */
    public MultiVariantBindingImpl(View root, int variant) {
        // The map is built only to take slot 1; slot 0, the root, is not kept.
        this(null, root, (View) ViewDataBinding.mapBindings(null, root, 2, null, null)[1], variant);
        mDirtyFlags = -1L;
        boundView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MultiVariantBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private MultiVariantBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        // The card layout always uses variant 5, which falls to the default branches.
        mVariant = 5;
        mDirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        boundView = (RecyclerView) bindings[1];
        boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        switch (mVariant) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
                break;
            }
        case 1: {
                long dirtyFlags;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                // Either bit, from setVariable or invalidateAll, clears the flow list's adapter.
                if ((dirtyFlags & 0x3L) != 0) {
                    ((FlowRecyclerView) boundView).setAdapter(null);
                }
                break;
            }
        case 2: {
                long dirtyFlags;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Both text inputs are null because this variant's only variable, id 5, can
                    // hold nothing else.
                    TextBindingAdapters.bindEditText((EditText) boundView, null, null);
                }
                break;
            }
        case 3: {
                long dirtyFlags;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Every pass sends a null address with the two zero arguments; the cast
                    // requires the view from slot 1 to be a ShapeableImageView.
                    ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) boundView, null, 0, 0);
                }
                break;
            }
        case 4: {
                long dirtyFlags;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Same call as variant 3, with the view cast to a plain ImageView.
                    ImageViewBindingAdapters.bindRemoteUri((ImageView) boundView, null, 0, 0);
                }
                break;
            }
        default: {
                long dirtyFlags;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                // Only invalidateAll sets bit 0x2, so spacing is recomputed on a full invalidation
                // and not after setVariable alone.
                long layoutFlags = 0x2L & dirtyFlags;
                float listSpacing;
                if (layoutFlags != 0) {
                    // 4dp converted to pixels
                    Resources resources = getRoot().getContext().getResources();
                    DisplayMetrics displayMetrics;
                    if (resources != null) {
                        displayMetrics = resources.getDisplayMetrics();
                    } else {
                        displayMetrics = null;
                    }
                    // Four density-independent pixels times the screen density; at density 2.75
                    // that is 11 px, and with no display metrics it falls to 0.
                    listSpacing = (displayMetrics != null ? displayMetrics.density : 0.0F) * 4.0F;
                } else {
                    listSpacing = 0.0F;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    ((RecyclerView) boundView).setAdapter(null);
                }
                if (layoutFlags != 0) {
                    // Runs in the same pass as the adapter clearing above, but only on a full
                    // invalidation.
                    RecyclerViewBindingAdapters.bindListSpacing((RecyclerView) boundView, 0.0F, listSpacing);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Every variant answers the same way: true while any flag bit remains.
        switch (mVariant) {
        case 0: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
        case 1: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
        case 2: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
        case 3: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
        case 4: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
            default: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
            }
        }
    }
    @Override
    public void invalidateAll() {
        // Every variant marks the same full-invalidation bit, 0x2, and schedules a pass.
        switch (mVariant) {
        case 0: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        case 1: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        case 2: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        case 3: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        case 4: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        default: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variant observes a field, so no field change asks for a rebind.
        switch (mVariant) {
        case 0: {
                return false;
            }
        case 1: {
                return false;
            }
        case 2: {
                return false;
            }
        case 3: {
                return false;
            }
        case 4: {
                return false;
            }
        default: {
                return false;
            }
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // every variable here only accepts null
        switch (mVariant) {
        // Variant 0 claims id 15 but raises no flag, so setting it never schedules a pass.
        case 0 : {
            if (15 == variableId) {
                if (variable != null) {
                    throw new ClassCastException();
                }
                return true;
            }
            return false;
        }
        case 1 : {
            if (15 == variableId) {
                if (variable != null) {
                    throw new ClassCastException();
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                super.requestRebind();
                return true;
            }
            return false;
        }
        case 2 : {
            // Variant 2 listens on id 5 rather than 15, so id 15 returns false here.
            if (5 == variableId) {
                if (variable != null) {
                    throw new ClassCastException();
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
                return true;
            }
            return false;
        }
        case 3 : {
            if (15 == variableId) {
                if (variable != null) {
                    throw new ClassCastException();
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                super.requestRebind();
                return true;
            }
            return false;
        }
        case 4 : {
            if (15 == variableId) {
                if (variable != null) {
                    throw new ClassCastException();
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                super.requestRebind();
                return true;
            }
            return false;
        }
        default : {
            if (15 == variableId) {
                if (variable != null) {
                    throw new ClassCastException();
                }
                // A null value still sets bit 0x1 and notifies listeners of id 15, so the next
                // pass clears the adapter again but skips the spacing.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                super.requestRebind();
                return true;
            }
            return false;
        }
        }
    }

}
