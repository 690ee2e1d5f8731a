package b2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The name the code uses for ViewBinding. Bindings written against it implement b(), which returns
 * the root; getRoot() returns the same view, so they serve wherever a ViewBinding is wanted.
 */
public interface a_2 extends ViewBinding {

    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
