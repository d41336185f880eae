package easy.launcher.cpa.ui.vm;

/**
 * Gives subclasses a no-argument constructor; the superclass receives null.
 */
public abstract class CpaViewModelBase extends androidx.lifecycle.b_2 {
    protected CpaViewModelBase() {
        super(null);
    }
}
