package androidx.recyclerview.widget;

import android.view.View;

/**
 * The name the code uses for RecyclerView.ViewHolder.
 */
public abstract class i2_2 extends RecyclerView.ViewHolder {

    public i2_2(View itemView) {
        super(itemView);
    }
}
