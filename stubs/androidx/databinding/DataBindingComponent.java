// Stands in for androidx.databinding.DataBindingComponent, the interface that the data-binding
// compiler generates into each app (no registry serves it). This app has no instance binding
// adapters, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
