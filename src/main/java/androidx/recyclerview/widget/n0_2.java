package androidx.recyclerview.widget;

/**
 * The name the code uses for ItemTouchHelper; f attaches it to a RecyclerView.
 */
public class n0_2 extends ItemTouchHelper {

    public n0_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void f(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
