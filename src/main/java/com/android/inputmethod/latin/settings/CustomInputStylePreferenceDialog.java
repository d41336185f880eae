/*
 * Dialog for adding, editing or removing a custom input style preference, built with a Material
 * alert dialog. onCreate resolves the preference, onCreateDialog inflates and binds the view,
 * whose two spinners get adapters from the preference's proxy and, for a complete style, are
 * preset from its subtype, then onPrepareDialogBuilder picks the buttons. Results are handled in
 * onClick and the cancel listener, not in onDialogClosed: the positive button builds a new subtype
 * from the spinner choices and saves or adds it through the proxy, the negative button removes it,
 * and cancelling removes a style only while it is incomplete.
 */
package com.android.inputmethod.latin.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.android.inputmethod.latin.R;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;

public class CustomInputStylePreferenceDialog
extends PreferenceDialogFragmentCompat {
    /**
     * Set in onCreate; every later callback dereferences it, so they must run after onCreate.
     */
    private CustomInputStylePreference inputStylePreference;
    private Spinner keyboardLayoutSpinner;
    private Spinner subtypeLocaleSpinner;

    /**
     * Drops the style only while the preference reports itself incomplete, so cancelling an edit
     * of an existing style keeps it.
     */
    private void removeIfIncomplete(DialogInterface cancelCallback) {
        if (this.inputStylePreference.isIncomplete()) {
            this.inputStylePreference.mProxy.onRemoveCustomInputStyle(this.inputStylePreference);
        }
    }

    /**
     * Stores the preference key under "key", the argument the base class reads to find the
     * preference again for getPreference, so a recreated fragment can rebuild its state from its
     * arguments.
     */
    public static CustomInputStylePreferenceDialog newInstance(CustomInputStylePreference preference) {
        CustomInputStylePreferenceDialog fragment = new CustomInputStylePreferenceDialog();
        Bundle b = BundleKt.bundleOf((Pair[])new Pair[]{new Pair("key", preference.getKey())});
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onBindDialogView(@NonNull View view) {
        super.onBindDialogView(view);
        this.subtypeLocaleSpinner = (Spinner)view.findViewById(R.id.subtype_locale_spinner);
        this.subtypeLocaleSpinner.setAdapter(this.inputStylePreference.mProxy.getSubtypeLocaleAdapter());
        this.keyboardLayoutSpinner = (Spinner)view.findViewById(R.id.keyboard_layout_set_spinner);
        this.keyboardLayoutSpinner.setAdapter(this.inputStylePreference.mProxy.getKeyboardLayoutSetAdapter());
        // An incomplete style gets no preselection, leaving both spinners at their adapters'
        // default position.
        if (!this.inputStylePreference.isIncomplete()) {
            CustomInputStylePreference.SubtypeLocaleItem subtypePosition = new CustomInputStylePreference.SubtypeLocaleItem(this.inputStylePreference.mSubtype);
            CustomInputStylePreference.KeyboardLayoutSetItem keyboardLayoutSetPosition = new CustomInputStylePreference.KeyboardLayoutSetItem(this.inputStylePreference.mSubtype);
            CustomInputStylePreference.setSpinnerPosition(this.subtypeLocaleSpinner, subtypePosition);
            CustomInputStylePreference.setSpinnerPosition(this.keyboardLayoutSpinner, keyboardLayoutSetPosition);
        }
    }

    public static void onDialogCancelled(CustomInputStylePreferenceDialog dialog, DialogInterface dialogInterface) {
        dialog.removeIfIncomplete(dialogInterface);
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the selected items are cast to the preference's
        // item types, so the proxy adapters must hold those types.
        if (which == -1) {
            // Read before setSubtype so the choice between adding and saving reflects the state
            // the dialog opened with.
            boolean isNewSubtype = this.inputStylePreference.isIncomplete();
            CustomInputStylePreference.SubtypeLocaleItem subtypeLocaleItem = (CustomInputStylePreference.SubtypeLocaleItem)this.subtypeLocaleSpinner.getSelectedItem();
            CustomInputStylePreference.KeyboardLayoutSetItem keyboardLayoutSetItem = (CustomInputStylePreference.KeyboardLayoutSetItem)this.keyboardLayoutSpinner.getSelectedItem();
            InputMethodSubtype subtype = AdditionalSubtypeUtils.createAsciiEmojiCapableAdditionalSubtype(subtypeLocaleItem.mLocaleString, keyboardLayoutSetItem.mLayoutName);
            this.inputStylePreference.setSubtype(subtype);
            if (!isNewSubtype) {
                this.inputStylePreference.mProxy.onSaveCustomInputStyle(this.inputStylePreference);
            } else {
                this.inputStylePreference.mProxy.onAddCustomInputStyle(this.inputStylePreference);
            }
        } else if (which == -2) {
            this.inputStylePreference.mProxy.onRemoveCustomInputStyle(this.inputStylePreference);
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.inputStylePreference = (CustomInputStylePreference)this.getPreference();
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Swaps in a Material builder while keeping the base steps in order: create the view from
        // the preference's dialog layout, bind it, then let onPrepareDialogBuilder add buttons.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity());
        builder.setTitle(this.inputStylePreference.getTitle());
        View dialogView = this.onCreateDialogView(this.requireActivity());
        if (dialogView != null) {
            this.onBindDialogView(dialogView);
            builder.setView(dialogView);
        }
        this.onPrepareDialogBuilder(builder);
        return builder.create();
    }

    @Override
    public void onDialogClosed(boolean positiveAction) {
    }

    @Override
    public void onPrepareDialogBuilder(@NonNull AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // A new style gets only the add and negative buttons; an existing one also gets a neutral
        // button, and its negative button is labelled remove.
        if (this.inputStylePreference.isIncomplete()) {
            builder.setPositiveButton(R.string.add, (DialogInterface.OnClickListener)this);
            builder.setNegativeButton(17039360, (DialogInterface.OnClickListener)this);
        } else {
            builder.setPositiveButton(R.string.add, (DialogInterface.OnClickListener)this);
            builder.setNeutralButton(17039360, (DialogInterface.OnClickListener)this);
            builder.setNegativeButton(R.string.remove, (DialogInterface.OnClickListener)this);
        }
        // Cancelling, by back press or a tap outside, is routed to onDialogCancelled, which
        // removes the style only while it is incomplete.
        builder.setCancelable(true);
        builder.setOnCancelListener(dialogInterface -> onDialogCancelled(this, dialogInterface));
    }
}
