package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler writes it. The app declares only
 * static binding adapters, so the component hands out no adapter instances and has no members.
 */
public interface DataBindingComponent {
}
