// Stands in for the androidx data-binding runtime (not served here); not a copy of it, written
// from the callers. A value holder that a binding observes: set() with a new value notifies the
// observers, which mark the binding dirty and schedule a rebind.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
