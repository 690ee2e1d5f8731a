package w1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout's OnRefreshListener under the name the code implements.
 */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
}
