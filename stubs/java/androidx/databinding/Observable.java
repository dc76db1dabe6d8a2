// Stands in for the androidx data-binding runtime (not served here); not a copy of it, written
// from the callers. An object whose changes a binding can follow (ObservableField, and
// ViewDataBinding itself through BaseObservable).
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId 0 means the whole object changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
