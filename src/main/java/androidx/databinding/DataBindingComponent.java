package androidx.databinding;

/** The app declares no instance binding adapters, so the component that layouts are bound with has no getters. */
public interface DataBindingComponent {
}
