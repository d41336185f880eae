/*
 * Click handler for one key of the hidden-apps password keypad, writing into the dialog's input
 * field. The stored index chooses the action, not the character typed: indices 0–2 append "7"–"9",
 * 3 deletes, 4 appends "0", 5–9 append "1"–"5", and any other index appends "6".
 */
package easy.launcher.allapps.hiddenapps;

import app.binding.DialogHiddenAppsPasswordBinding;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class KeypadClickListener implements View.OnClickListener {

    /**
     * This is a key position rather than the typed digit; for example, index 8 appends "4".
     */
    public final int digit;

    public final DialogHiddenAppsPasswordBinding binding;

    @Override
    public final void onClick(View it) {
        switch(digit) {
            case 0:
                binding.input.append("7");
                break;
            case 1:
                binding.input.append("8");
                break;
            case 2:
                binding.input.append("9");
                break;
            case 3:
                // Removes the last entered character
                EditText passwordField = binding.input;
                Editable text = passwordField.getText();
                // If the Editable is null, setText(null) clears the field; if the text is empty,
                // dropLast returns it empty, so deleting with nothing typed changes nothing.
                passwordField.setText(text != null ? StringsKt.dropLast(text, 1) : null);
                break;
            case 4:
                binding.input.append("0");
                break;
            case 5:
                binding.input.append("1");
                break;
            case 6:
                binding.input.append("2");
                break;
            case 7:
                binding.input.append("3");
                break;
            case 8:
                binding.input.append("4");
                break;
            case 9:
                binding.input.append("5");
                break;
            default:
                binding.input.append("6");
                break;
        }
    }

    public KeypadClickListener(DialogHiddenAppsPasswordBinding binding, int digit) {
        this.digit = digit;
        this.binding = binding;
    }

}
