package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.android.inputmethod.latin.R;

/**
 * A keyboard setting picked on a bar from mMinValue to mMaxValue in steps of mStepValue, in
 * SeekBarPreferenceDialog; the value is read, written and shown through mValueProxy.
 */
public class SeekBarDialogPreference extends DialogPreference {

    public interface ValueProxy {
        int readValue(String key);

        int readDefaultValue(String key);

        void writeValue(int value, String key);

        String getValueText(int value);
    }

    public ValueProxy mValueProxy;
    public int mMaxValue;
    public int mMinValue;
    public int mStepValue;

    public SeekBarDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.seek_bar_dialog);
    }
}
