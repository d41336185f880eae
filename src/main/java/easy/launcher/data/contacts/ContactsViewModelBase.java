package easy.launcher.data.contacts;

import androidx.lifecycle.b_2;

/**
 * Gives subclasses a no-argument constructor; the superclass receives null.
 */
public abstract class ContactsViewModelBase extends b_2 {
    protected ContactsViewModelBase() {
        super(null);
    }
}
