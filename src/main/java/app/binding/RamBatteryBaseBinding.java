/*
 * Gives the device cleaner screen typed access to its RAM and battery text views, the two action
 * buttons, the toolbar and a Google Mobile Ads banner. A subclass fills the text and handles the
 * buttons. This class only keeps the views it is handed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the device cleaner screen: the RAM and battery read-outs, their two buttons, the toolbar
 * and the banner. Passing 0 to super means there are no observable local fields.
 */
public abstract class RamBatteryBaseBinding extends ViewDataBinding {

    /**
     * The frame around the banner. It is held apart from adView, so the slot and the ad each have
     * their own reference.
     */
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final AdView adView;
    @NonNull
    public final TextView availableMemoryText;
    @NonNull
    public final TextView batteryHealthText;
    @NonNull
    public final TextView batteryLevelText;
    @NonNull
    public final MaterialButton batteryButton;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView voltageText;
    @NonNull
    public final MaterialButton ramButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView totalMemoryText;
    @NonNull
    public final TextView ramUsedText;

    /**
     * Nothing is looked up here. Each view is stored as given, so the caller must pass the views
     * in this order, taken from the inflated root.
     */
    public RamBatteryBaseBinding(final DataBindingComponent component, final View root,
            final FrameLayout adFrame, final AdView adView, final TextView availableMemoryText,
            final TextView batteryHealthText, final TextView batteryLevelText,
            final MaterialButton batteryButton, final TextView temperatureText,
            final TextView voltageText, final MaterialButton ramButton,
            final MaterialToolbar toolbar, final TextView totalMemoryText,
            final TextView ramUsedText) {
        super(component, root, 0);
        this.adFrame = adFrame;
        this.adView = adView;
        this.availableMemoryText = availableMemoryText;
        this.batteryHealthText = batteryHealthText;
        this.batteryLevelText = batteryLevelText;
        this.batteryButton = batteryButton;
        this.temperatureText = temperatureText;
        this.voltageText = voltageText;
        this.ramButton = ramButton;
        this.toolbar = toolbar;
        this.totalMemoryText = totalMemoryText;
        this.ramUsedText = ramUsedText;
    }
}
