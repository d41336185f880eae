/*
 * Abstract AndroidViewModel base whose constructor passes a null application upward.
 */
package easy.launcher.cpa.ui.vm;

public abstract class CpaViewModelBase extends androidx.lifecycle.AndroidViewModel {
    protected CpaViewModelBase() {
        super(null);
    }
}
