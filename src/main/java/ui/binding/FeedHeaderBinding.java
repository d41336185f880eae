/*
 * Drives a layout with a root view and one text view through the data binding cycle. The one- and
 * two-argument constructors map the tagged views, clear their tags and call invalidateAll, which
 * sets mask bit 2 and requests a rebind. setVariable accepts only id 15 with a null value and sets
 * bit 1. executeBindings copies and clears the mask under the instance lock and, when bit 1 or 2
 * is set, writes null text, so null is the only text this binding ever writes. In every method the
 * variant switch has identical branches.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FeedHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Picks the switch branch in each override; values other than 0 and 1 take the default branch,
     * which behaves the same.
     */
    public final int variant;
    /**
     * Pending-change mask: bit 1 from setVariable(15), bit 2 from invalidateAll; outside the
     * constructors it is read and written only under the instance lock.
     */
    public long dirtyFlags;
    public final TextView textView;

    /**
     * Uses an already found text view and maps no tags; the mask keeps its default 0, so nothing
     * is pending until invalidateAll or setVariable runs.
     */
    public FeedHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView, int variant) {
        super(bindingComponent, root, 0);
        this.variant = variant;
        this.textView = textView;
    }

    /**
     * Maps two tagged views under root and passes them to the private constructor, which fixes
     * variant at 0.
     */
    public FeedHeaderBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    /**
     * The web article's spanned text (variant 1) and title (variant 2): a ConstraintLayout root at
     * [0] and the bound text view at [1].
     */
    public FeedHeaderBinding(View root, int variant) {
        // Maps two tagged views but reads only index 1; the root's tag is cleared through root
        // itself.
        this(null, root, (TextView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null)[1], variant);
        // All bits set marks every binding as pending; the tags were only needed to locate views.
        dirtyFlags = -1L;
        root.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 2 and schedules a rebind, so the first executeBindings sees 2 & 3 =
        // 2 and writes null text.
        invalidateAll();
    }

    /**
     * Index 0 must be a LinearLayout and index 1 a TextView, otherwise a cast throws
     * ClassCastException; the mask ends at 2 after invalidateAll.
     */
    private FeedHeaderBinding(View root, Object[] bindings) {
        super(null, root, 0);
        variant = 0;
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        switch (variant) {
            case 0:
                {
                    long dirtyFlags;
                    // Copying and clearing in one locked step keeps bits set on another thread
                    // during this pass for the next pass instead of losing them.
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    // Mask 3 covers bits 1 and 2; a mask of 0 writes nothing, so a second pass
                    // with no change leaves the text alone.
                    if ((dirtyFlags & 3L) != 0L) {
                        TextViewBindingAdapter.setText(textView, null);
                    }
                    return;
                }
            case 1:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    if ((dirtyFlags & 3L) != 0L) {
                        TextViewBindingAdapter.setText(textView, null);
                    }
                    return;
                }
            default:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    if ((dirtyFlags & 3L) != 0L) {
                        TextViewBindingAdapter.setText(textView, null);
                    }
                    return;
                }
        }
    }

    /**
     * True whenever a mask bit is set, that is after setVariable(15) or invalidateAll and before
     * the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 1:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            default:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0:
                synchronized (this) {
                    // Assigns 2 instead of ORing it, dropping a pending bit 1; either bit leads to
                    // the same null text, so the next pass does the same work.
                    dirtyFlags = 2L;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * The superclass was given zero observable fields, so no field change is reported and none
     * triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variant) {
            case 0:
                {
                    boolean variableSet;
                    // Only variable id 15 is handled; any other id returns false and leaves the
                    // mask unchanged.
                    if (15 == variableId) {
                        // the item variable accepts only null here
                        if (variable != null) {
                            // A non-null value throws before any bit is set, so the binding state
                            // stays as it was.
                            throw new ClassCastException();
                        }
                        synchronized (this) {
                            // Bit 1 marks the variable change; notifying id 15 and requesting a
                            // rebind makes the next pass write null text.
                            dirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(15);
                        super.requestRebind();
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            case 1:
                {
                    boolean variableSet;
                    if (15 == variableId) {
                        if (variable != null) {
                            throw new ClassCastException();
                        }
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(15);
                        super.requestRebind();
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            default:
                {
                    boolean variableSet;
                    if (15 == variableId) {
                        if (variable != null) {
                            throw new ClassCastException();
                        }
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(15);
                        super.requestRebind();
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
        }
    }
}
