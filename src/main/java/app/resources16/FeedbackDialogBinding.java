/*
 * Binds the feedback-input dialog's views. inflate builds the tree from
 * R.layout.dialog_feedback_input and passes its root to bind, which looks up the six child views
 * by id and throws if one is absent, so a returned binding has every field set. Callers either
 * inflate a new tree or bind one already inflated; getRoot returns the root, which bind requires
 * to be a LinearLayout.
 */
package app.resources16;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import easy.launcher.R;

/**
 * View binding of layout dialog_feedback_input: the app icon, the (optional) email field with its
 * layout, the feedback text and the cancel and submit buttons.
 */
public final class FeedbackDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final MaterialButton submit;

    /**
     * Private, so bind is the only way in, and it has already checked every argument for null.
     */
    private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
            @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
            @NonNull ImageView icon, @NonNull TextInputEditText input, @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.email = email;
        this.emailLayout = emailLayout;
        this.icon = icon;
        this.input = input;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached, and inflate leaves its
        // layout params unset.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent only supplies layout params. Attaching, when
        // asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_feedback_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackDialogBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so when a break leaves the labelled block it still
        // names the view that was missing.
        int id;
        missingId: {
            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.email;
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FeedbackDialogBinding((LinearLayout) rootView, cancel, email, emailLayout,
                    icon, input, submit);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/email when the email field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
