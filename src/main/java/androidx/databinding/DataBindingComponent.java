package androidx.databinding;

/**
 * Stands in for the component interface that the data binding compiler generates into every app.
 * No layout uses an instance binding adapter, so it has no methods.
 */
public interface DataBindingComponent {
}
