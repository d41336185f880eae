/*
 * Abstract binding for the colour-picker group. It holds the label and the two ColorSeekBar views,
 * which a subclass finds and passes to the constructor. It leaves the text variable's getter and
 * setter to that subclass. inflate goes through ViewDataBinding.inflateInternal, which builds the
 * concrete binding for the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import easy.launcher.R;

/**
 * Binding for qr_color_bars_group (a merge layout): the label, which binds the text variable, the
 * color bar and the brightness bar. qrscanner.databinding.ColorPickerBindingImpl implements it.
 */
public abstract class QrColorBarsGroupBinding extends ViewDataBinding {

    @NonNull
    public final ColorSeekBar brightnessPickerView;

    @NonNull
    public final ColorSeekBar colorPickerView;

    @NonNull
    public final TextView label;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected QrColorBarsGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ColorSeekBar brightnessPickerView, ColorSeekBar colorPickerView, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.brightnessPickerView = brightnessPickerView;
        this.colorPickerView = colorPickerView;
        this.label = label;
    }

    @Nullable
    public abstract String getText();

    public abstract void setText(@Nullable String text);

    @NonNull
    public static QrColorBarsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.qr_color_bars_group, root, attachToRoot, null);
    }
}
