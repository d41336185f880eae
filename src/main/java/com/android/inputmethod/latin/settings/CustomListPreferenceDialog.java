/*
 * Shows a ListPreference as a Material single-choice dialog: tapping an entry stores its value on
 * the preference at once and closes the dialog, and the only button dismisses without changes.
 * onCreate resolves the preference from the key that newInstance stores, and onCreateDialog reads
 * its entries and current value.
 */
package com.android.inputmethod.latin.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class CustomListPreferenceDialog extends PreferenceDialogFragmentCompat {
    /**
     * Set in onCreate, which must run before onCreateDialog reads it.
     */
    private ListPreference listPreference;

    public static CustomListPreferenceDialog newInstance(ListPreference preference) {
        CustomListPreferenceDialog fragment = new CustomListPreferenceDialog();
        Bundle b = BundleKt.bundleOf((Pair[])new Pair[]{new Pair("key", preference.getKey())});
        fragment.setArguments(b);
        return fragment;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.listPreference = (ListPreference)this.getPreference();
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // indexOf gives -1 when the current value is not among the entry values, for instance when
        // it is null, and -1 leaves no entry checked.
        List<CharSequence> values = Arrays.asList(this.listPreference.getEntryValues());
        int checked = values.indexOf(this.listPreference.getValue());
        // Entries and entry values are matched by position, so the index tapped in the list is the
        // index later passed to setValueIndex.
        return new MaterialAlertDialogBuilder(this.requireActivity()).setTitle(this.listPreference.getTitle()).setSingleChoiceItems(this.listPreference.getEntries(), checked, (dialogInterface, which) -> onItemSelected(this, dialogInterface, which)).setNeutralButton(17039360, (dialogInterface, which) -> dismissOnClick(dialogInterface, which)).create();
    }

    public static void dismissOnClick(DialogInterface dialogInterface, int i) {
        CustomListPreferenceDialog.dismissDialog(dialogInterface, i);
    }

    public static void onItemSelected(CustomListPreferenceDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.selectItem(dialogInterface, which);
    }

    /**
     * Nothing to do on close, since selectItem has already stored the choice.
     */
    public void onDialogClosed(boolean positiveAction) {
    }

    private void selectItem(DialogInterface dialogInterface, int i) {
        // Stores the entry value at position i; dismissing right after means one tap both chooses
        // and closes.
        this.listPreference.setValueIndex(i);
        dialogInterface.dismiss();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
