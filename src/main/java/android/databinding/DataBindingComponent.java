package android.databinding;

/**
 * The component the bindings hand to the data-binding runtime. The app declares no binding
 * adapters of its own instance, so it has no members.
 */
public interface DataBindingComponent {
}
