package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The recents list screen (fragment_recents_list). RecentsListBinder looks each view up and passes
 * them in layout order; the guidelines are only checked for presence and are not kept.
 */
public final class RecentsListBinding implements b2.a_2 {
  public final ConstraintLayout root;

  public final RecyclerView recycleRecents;

  public final TextView tvCallsNotFound;

  public final TextView tvRecents;

  public RecentsListBinding(ConstraintLayout root, RecyclerView recycleRecents, TextView tvCallsNotFound, TextView tvRecents) {
    this.root = root;
    this.recycleRecents = recycleRecents;
    this.tvCallsNotFound = tvCallsNotFound;
    this.tvRecents = tvRecents;
  }

  @Override
  public View b() {
    return root;
  }
}
