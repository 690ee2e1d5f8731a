package io.n2go.app.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.f2_2;
import androidx.recyclerview.widget.y1_2;

import io.ktor.util.collections.d_2;

import app.helpers.AppUtilsKt;

import za.b_2;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

    // Lets code outside this class run the superclass h0
    public static final void layoutChildrenWithSuper(WrapContentLinearLayoutManager manager, y1_2 recycler, f2_2 state) {
        manager.superLayoutChildren(recycler, state);
    }

    /**
     * The context must be non-null, but it is not passed to the superclass.
     */
    public WrapContentLinearLayoutManager(Context context) {
        super();
        b_2.r("context", context);
    }

    @Override
    public final void h0(y1_2 recycler, f2_2 state) {
        b_2.r("recycler", recycler);
        b_2.r("state", state);
        AppUtilsKt.runSafely(new d_2(this, recycler, state, 5));
    }

    /**
     * Private, so outside code reaches the superclass h0 only through layoutChildrenWithSuper.
     */
    private void superLayoutChildren(y1_2 recycler, f2_2 state) {
        super.h0(recycler, state);
    }
}
