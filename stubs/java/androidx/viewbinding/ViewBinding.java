// Stand-in for androidx.viewbinding.ViewBinding (not served at any version here): the one-method
// interface that the generated databinding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
