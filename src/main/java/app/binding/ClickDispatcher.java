package app.binding;

import android.os.Message;
import android.view.View;

import easy.launcher.welcome.WelcomeActivity;

/**
 * Click listener that forwards clicks to a target chosen by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener  {
    /**
     * 0 calls the welcome activity, 1 a plain listener, 2 dialog buttons, any other value the
     * state holder.
     */
    public final int kind;
    public Object target;

    public ClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((WelcomeActivity) target).onContinueClicked(view);
                break;

            case 1:
                ((View.OnClickListener) target).onClick(view);
                break;
            case 2: {
                DialogButtonController host = (DialogButtonController) target;

                Message m = null;
                // Only the clicked button sends, and only if it has a message; Message.obtain
                // copies it so the stored one stays reusable.
                if ((view == host.primaryButton) && (host.primaryMessage != null)) {
                    m = Message.obtain(host.primaryMessage);
                } else if ((view == host.secondaryButton) && (host.secondaryMessage != null)) {
                    m = Message.obtain(host.secondaryMessage);
                } else if ((view == host.tertiaryButton) && (host.tertiaryMessage != null)) {
                    m = Message.obtain(host.tertiaryMessage);
                }

                if (m != null) {
                    m.sendToTarget();
                }

                // Sent after any button message, so the dialog-level message always follows the
                // button's own.
                host.handler.obtainMessage(1, host.dialog)
                        .sendToTarget();
                break;
            }
            default:
                ((callback.ClickCallback) (androidx.databinding.ViewDataBinding) target).onClick(1, view);
                break;
        }
    }

    public ClickDispatcher(callback.ClickCallback _impl) {
        // Kind 3 falls to the default branch, which calls onClick with id 1.
        this(3);
        target = (androidx.databinding.ViewDataBinding) _impl;
    }

    public ClickDispatcher(DialogButtonController listener){
        this(2);
        this.target = listener;
    }

    /**
     * The dialog state that kind 2 reads: appcompat's AlertController buttons, their messages, its
     * handler and its dialog (R8 put that package-private class under h.DialogButtonController;
     * appcompat keeps its own button handler, so nothing in the app creates kind 2).
     */
    public static final class DialogButtonController {
        public android.widget.Button primaryButton;
        public Message primaryMessage;
        public android.widget.Button secondaryButton;
        public Message secondaryMessage;
        public android.widget.Button tertiaryButton;
        public Message tertiaryMessage;
        public android.os.Handler handler;
        public android.content.DialogInterface dialog;
    }
}
