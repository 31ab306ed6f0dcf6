package androidx.databinding;

/**
 * The binding component interface the data binding compiler generates into each app. The app
 * declares no binding adapters that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
