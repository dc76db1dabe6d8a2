// Stands in for the androidx data-binding runtime (not served here); not a copy of it, written
// from the callers. The component handed through inflate/bind to the bindings; the app declares
// no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
