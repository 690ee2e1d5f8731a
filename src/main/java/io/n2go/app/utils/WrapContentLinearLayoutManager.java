package io.n2go.app.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ktor.util.collections.d_2;

import app.helpers.AppUtilsKt;

import za.b_2;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

    // Lets code outside this class run the superclass onLayoutChildren
    public static final void layoutChildrenWithSuper(WrapContentLinearLayoutManager manager, RecyclerView.Recycler recycler, RecyclerView.State state) {
        manager.superLayoutChildren(recycler, state);
    }

    /**
     * The context must be non-null.
     */
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
        b_2.r("context", context);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        b_2.r("recycler", recycler);
        b_2.r("state", state);
        AppUtilsKt.runSafely(new d_2(this, recycler, state, 5));
    }

    /**
     * Private, so outside code reaches the superclass onLayoutChildren only through layoutChildrenWithSuper.
     */
    private void superLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}
