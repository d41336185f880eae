/*
 * Binds a layout of two ColorSeekBar views and a TextView label, and copies the String in text
 * onto the label. setText, or setVariable with id 12, stores the string, sets bit 0x1 of
 * dirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the object's lock and writes the label only if one of those bits was
 * set.
 */
package qrscanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import databinding.QrColorBarsGroupBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ColorPickerBindingImpl extends QrColorBarsGroupBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final ColorSeekBar seekBarFirst;
    @NonNull
    public final ColorSeekBar seekBarSecond;
    @NonNull
    public final TextView label;
    public String text;

    /**
     * The private constructor reads fixed slots of the mapped array: index 2 and 1 as seek bars
     * and index 0 as the label, so any other type in those slots throws ClassCastException.
     */
    public ColorPickerBindingImpl(View[] root) {
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ColorPickerBindingImpl(View[] root, Object[] bindings) {
        super(null, root[0], 0, (ColorSeekBar) bindings[2], (ColorSeekBar) bindings[1], (TextView) bindings[0]);
        seekBarFirst = (ColorSeekBar) bindings[2];
        seekBarSecond = (ColorSeekBar) bindings[1];
        // invalidateAll below replaces this all-ones value with 0x2, so the first executeBindings
        // writes the label even while text is still null.
        dirtyFlags = 0xffffffffffffffffL;
        seekBarFirst.setTag(null);
        seekBarSecond.setTag(null);
        label = (TextView) bindings[0];
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 becomes 0x2; the label is still written
        // because executeBindings tests both bits.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled, and its value is cast to String, so another type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (12 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // OR keeps bits already pending, e.g. 0x2 left from construction becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setText after this point sets a fresh bit and is
        // picked up by a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x3 covers 0x1 from setText and 0x2 from invalidateAll; with neither set the label
        // keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
