/*
 * Abstract AndroidViewModel base that hands a null application to its superclass.
 */
package easy.launcher.data.contacts;

public abstract class ContactsViewModelBase extends androidx.lifecycle.AndroidViewModel {
    protected ContactsViewModelBase() {
        super(null);
    }
}
