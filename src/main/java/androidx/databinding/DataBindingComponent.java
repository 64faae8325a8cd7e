package androidx.databinding;

/**
 * Written by the binding generator for each app: one getter per instance binding adapter. This app
 * has none.
 */
public interface DataBindingComponent {
}
