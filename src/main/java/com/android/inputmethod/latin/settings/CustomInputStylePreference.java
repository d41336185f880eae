package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.preference.DialogPreference;

import com.android.inputmethod.latin.R;

import java.util.Locale;

/**
 * A custom input style (a keyboard layout for a language), edited in CustomInputStylePreferenceDialog.
 * With no subtype yet it is a style being added; every change goes to mProxy.
 */
public class CustomInputStylePreference extends DialogPreference {

    public interface Listener {
        void onAddCustomInputStyle(CustomInputStylePreference stylePref);

        void onRemoveCustomInputStyle(CustomInputStylePreference stylePref);

        void onSaveCustomInputStyle(CustomInputStylePreference stylePref);

        SpinnerAdapter getSubtypeLocaleAdapter();

        SpinnerAdapter getKeyboardLayoutSetAdapter();
    }

    /** A language of the locale spinner; equal items have the same locale string. */
    public static final class SubtypeLocaleItem {
        public final String mLocaleString;

        public SubtypeLocaleItem(InputMethodSubtype subtype) {
            this(subtype.getLocale());
        }

        public SubtypeLocaleItem(String localeString) {
            mLocaleString = localeString;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SubtypeLocaleItem && ((SubtypeLocaleItem) o).mLocaleString.equals(mLocaleString);
        }

        @Override
        public int hashCode() {
            return mLocaleString.hashCode();
        }

        @Override
        public String toString() {
            return Locale.forLanguageTag(mLocaleString.replace('_', '-')).getDisplayName();
        }
    }

    /** A layout of the layout spinner, named as the subtype's KeyboardLayoutSet extra value names it. */
    public static final class KeyboardLayoutSetItem {
        public final String mLayoutName;

        public KeyboardLayoutSetItem(InputMethodSubtype subtype) {
            this(subtype.getExtraValueOf("KeyboardLayoutSet"));
        }

        public KeyboardLayoutSetItem(String layoutName) {
            mLayoutName = layoutName;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KeyboardLayoutSetItem && ((KeyboardLayoutSetItem) o).mLayoutName.equals(mLayoutName);
        }

        @Override
        public int hashCode() {
            return mLayoutName.hashCode();
        }

        @Override
        public String toString() {
            return mLayoutName;
        }
    }

    public final Listener mProxy;
    public InputMethodSubtype mSubtype;

    public CustomInputStylePreference(Context context, InputMethodSubtype subtype, Listener proxy) {
        super(context, null);
        setDialogLayoutResource(R.layout.additional_subtype_dialog);
        setPersistent(false);
        mProxy = proxy;
        mSubtype = subtype;
    }

    public boolean isIncomplete() {
        return mSubtype == null;
    }

    public void setSubtype(InputMethodSubtype subtype) {
        mSubtype = subtype;
    }

    /** Selects the spinner's first item equal to item; the selection stays as it is when none is. */
    public static void setSpinnerPosition(Spinner spinner, Object item) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(item)) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}
