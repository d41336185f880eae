/*
 * Binds two strings into a title and subtitle card. Each setter stores its text, sets its own
 * dirty bit (0x1 primary, 0x2 secondary), notifies observers and requests a rebind; invalidateAll
 * sets 0x4. executeBindings then updates only the TextViews whose bit, or 0x4, is set, so changing
 * one text leaves the other alone. The view-only constructor maps five slots and fills the base
 * fields from slots 4, 2 and 1.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import easy.launcher.IdRes;

/**
 * Sets primary and secondary text through TextViewBindingAdapter. The card and container are only
 * resolved by id.
 */
public final class TitleSubtitleCardBinding extends TitleSubtitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.container_card, 3);
        sViewsWithIds.put(IdRes.container, 4);
    }

    /**
     * 0 after the five-argument constructor. The view-only path sets -1 before invalidateAll
     * replaces it with 0x4.
     */
    public long dirtyFlags;

    public TitleSubtitleCardBinding(DataBindingComponent bindings,
            @NonNull View root,
            @NonNull FrameLayout container,
            @NonNull TextView primaryTextView,
            @NonNull TextView secondaryTextView
    ) {
        super(
                bindings,
                root,
                container,
                primaryTextView,
                secondaryTextView
        );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both texts are read after the flags are taken. A setter that runs after this point sets
        // a new bit and gets its own pass.
        final String primaryText = this.mPrimaryText;
        final String secondaryText = this.mSecondaryText;

        // Mask 0x6 matches a secondary change or a full pass. After only setPrimaryText the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the subtitle is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
        }

        // Mask 0x5 matches a primary change or a full pass. For example, flags of 0x4 match both
        // masks and set both texts.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        }
    }

    @Override
    public final void setPrimaryText(@Nullable String primaryText) {
        this.mPrimaryText = primaryText;

        synchronized (this) {

            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(23);

        super.requestRebind();
    }

    @Override
    public final void setSecondaryText(@Nullable String secondaryText) {
        this.mSecondaryText = secondaryText;

        synchronized (this) {

            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(28);

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;

        // Ids 23 and 28 go through the typed setters; others return false. A non-String value
        // makes the cast throw ClassCastException.
        if (23 == variableId) {

            setPrimaryText((String) value);
        } else if (28 == variableId) {

            setSecondaryText((String) value);
        } else {
            valueSet = false;
        }

        return valueSet;
    }

    /** Maps the views of welcome_page_simple_base, as the app's DataBinderMapperImpl builds this binding. */
    public TitleSubtitleCardBinding(View root) {
        // Five slots: 3 and 4 come from the id map, and 0 to 2 from binding tags.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private TitleSubtitleCardBinding(View root, Object[] bindings) {
        // Slot 4 is the container, slot 2 the primary text and slot 1 the secondary text; slot 3,
        // the card, is not kept.
        this(null, root, (FrameLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.setRootTag(root);
        // Runs last, so the first pass sets both texts on views already assigned.
        this.invalidateAll();
    }
}
