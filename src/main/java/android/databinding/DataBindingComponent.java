package android.databinding;

/**
 * The binding component type a data-binding build generates. The app declares no binding adapters
 * that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
