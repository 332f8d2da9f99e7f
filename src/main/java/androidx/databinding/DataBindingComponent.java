package androidx.databinding;

/**
 * The app's data-binding component. Every binding adapter the layouts use is static, so it holds
 * no adapter getters.
 */
public interface DataBindingComponent {
}
