/*
 * Gives typed access to the hidden-apps PIN dialog's views: ten digit buttons, a backspace, the
 * input field, a title and a subtitle. The views come in through the constructor, and inflate
 * makes the layout and the binding together. The fields are final, so a dialog reads them straight
 * off the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import easy.launcher.R;

/**
 * Binding for R.layout.dialog_hidden_apps_password: the PIN pad's digit buttons, backspace, input
 * and the two labels. It declares no bound variables.
 */
public abstract class DialogHiddenAppsPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backspace;

    @NonNull
    public final MaterialButton button0;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final MaterialButton button4;

    @NonNull
    public final MaterialButton button5;

    @NonNull
    public final MaterialButton button6;

    @NonNull
    public final MaterialButton button7;

    @NonNull
    public final MaterialButton button8;

    @NonNull
    public final MaterialButton button9;

    /**
     * The entered PIN is kept in this field. The binding itself has no logic for reading or
     * checking it.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    protected DialogHiddenAppsPasswordBinding(Object _bindingComponent, View _root,
            ImageView backspace, MaterialButton button0, MaterialButton button1,
            MaterialButton button2, MaterialButton button3, MaterialButton button4,
            MaterialButton button5, MaterialButton button6, MaterialButton button7,
            MaterialButton button8, MaterialButton button9, EditText input, TextView subtitle,
            TextView title) {
        // A count of 0 means the binding observes no local fields, so there are no observable
        // fields to register.
        super(_bindingComponent, _root, 0);
        this.backspace = backspace;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.input = input;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static DialogHiddenAppsPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default one. With attachToRoot false, root only
        // supplies layout params, and the caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hidden_apps_password,
                root, attachToRoot, null);
    }
}
