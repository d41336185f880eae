/*
 * Edits an integer preference with a SeekBar that moves in fixed steps between the preference's
 * minimum and maximum. onCreate copies the bounds and derives the step count, onBindDialogView
 * sizes the bar, sets it from the stored value and keeps a label updated through the value proxy,
 * and onClick writes either the chosen value or the proxy's default. Bar progress p always maps to
 * the value p × step + min.
 */
package com.android.inputmethod.latin.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.android.inputmethod.latin.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;

public class SeekBarPreferenceDialog extends PreferenceDialogFragmentCompat {
    private int maxValue;
    private int minValue;
    private SeekBar seekBar;
    private SeekBarDialogPreference seekBarPreference;
    private int stepValue;
    /**
     * Number of step intervals between min and max, used as the bar's maximum progress.
     */
    private int steps;

    /**
     * Static accessors through which the anonymous SeekBar listener reads this dialog's fields.
     */
    public static int getMinValue(SeekBarPreferenceDialog pref) {
        return pref.minValue;
    }

    public static SeekBarDialogPreference getSeekBarPreference(SeekBarPreferenceDialog pref) {
        return pref.seekBarPreference;
    }

    public static int getStepValue(SeekBarPreferenceDialog pref) {
        return pref.stepValue;
    }

    public static SeekBarPreferenceDialog newInstance(SeekBarDialogPreference preference) {
        SeekBarPreferenceDialog fragment = new SeekBarPreferenceDialog();
        Bundle b = BundleKt.bundleOf((Pair[])new Pair[]{new Pair("key", preference.getKey())});
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onBindDialogView(@NonNull View view) {
        super.onBindDialogView(view);
        TextView valueView = (TextView)view.findViewById(R.id.seek_bar_dialog_value);
        this.seekBar = (SeekBar)view.findViewById(R.id.seek_bar_dialog_bar);
        // Set before setProgress so the starting progress is not clamped to the bar's smaller
        // default maximum.
        this.seekBar.setMax(this.steps);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextView textView = valueView;
                SeekBarDialogPreference.ValueProxy valueProxy = SeekBarPreferenceDialog.getSeekBarPreference(SeekBarPreferenceDialog.this).mValueProxy;
                int step = SeekBarPreferenceDialog.getStepValue(SeekBarPreferenceDialog.this);
                int min = SeekBarPreferenceDialog.getMinValue(SeekBarPreferenceDialog.this);
                // Example: with min 100 and step 50, progress 3 shows the text for 250.
                textView.setText(valueProxy.getValueText(progress * step + min));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        int currentValue = this.seekBarPreference.mValueProxy.readValue(this.seekBarPreference.getKey());
        // Integer division truncates: with min 100 and step 50, a stored 275 gives progress 3, so
        // the bar and label show 250; a value below min gives a negative progress that the bar
        // clamps to 0, and the label is computed from the clamped progress.
        this.seekBar.setProgress((currentValue - this.minValue) / this.stepValue);
        // A stored minimum leaves the bar at 0, where it does not move, so the label is set here.
        valueView.setText(this.seekBarPreference.mValueProxy.getValueText(this.seekBar.getProgress() * this.stepValue + this.minValue));
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        // -1 is BUTTON_POSITIVE: the bar position is turned back into a value, shown as the
        // summary and written under the preference key.
        if (which == -1) {
            int value = this.seekBar.getProgress() * this.stepValue + this.minValue;
            this.seekBarPreference.setSummary(this.seekBarPreference.mValueProxy.getValueText(value));
            this.seekBarPreference.mValueProxy.writeValue(value, this.seekBarPreference.getKey());
        } else if (which != -2 && which == -3) {
            int value = this.seekBarPreference.mValueProxy.readDefaultValue(this.seekBarPreference.getKey());
            this.seekBarPreference.setSummary(this.seekBarPreference.mValueProxy.getValueText(value));
            this.seekBarPreference.mValueProxy.writeValue(value, this.seekBarPreference.getKey());
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.seekBarPreference = (SeekBarDialogPreference)this.getPreference();
        this.maxValue = this.seekBarPreference.mMaxValue;
        this.minValue = this.seekBarPreference.mMinValue;
        // A zero or negative step would break the divisions below and in onBindDialogView, so the
        // step falls back to 1.
        this.stepValue = this.seekBarPreference.mStepValue > 0 ? this.seekBarPreference.mStepValue : 1;
        // Example: min 0, max 100, step 5 gives 20 steps; if max - min is not a multiple of the
        // step, the top reachable value stays below max, e.g. min 0, max 10, step 3 gives 3 steps
        // and a top of 9.
        this.steps = (this.maxValue - this.minValue) / this.stepValue;
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity());
        builder.setTitle(this.seekBarPreference.getTitle());
        View dialogView = this.onCreateDialogView(this.requireActivity());
        if (dialogView != null) {
            this.onBindDialogView(dialogView);
            builder.setView(dialogView);
        }
        this.onPrepareDialogBuilder(builder);
        return builder.create();
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
    }

    @Override
    public void onPrepareDialogBuilder(@NonNull AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // All three buttons go to onClick, which tells them apart by their which value.
        builder.setPositiveButton(17039370, (DialogInterface.OnClickListener)this);
        builder.setNeutralButton(R.string.button_default, (DialogInterface.OnClickListener)this);
        builder.setNegativeButton(17039360, (DialogInterface.OnClickListener)this);
    }

}
