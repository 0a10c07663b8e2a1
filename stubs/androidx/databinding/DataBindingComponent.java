// Stand-in for the data-binding processor's generated DataBindingComponent (the app has no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
