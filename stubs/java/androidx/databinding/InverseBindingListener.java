// Stands in for the androidx data-binding runtime (not served here); not a copy of it, written
// from the callers. Called by a two-way binding adapter when the view's value changed, so the
// binding writes it back into the bound field.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
