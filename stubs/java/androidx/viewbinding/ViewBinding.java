// Stands in for androidx.viewbinding.ViewBinding (not served here). Written from the callers: the
// generated *Binding classes implement it and expose their root view through getRoot().
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
