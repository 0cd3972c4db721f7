// Stand-in: androidx.databinding:viewbinding is not served by the registry. The app's bindings
// implement this to hand back the root view they inflated.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
