package io.ktor.util.collections;

import androidx.recyclerview.widget.RecyclerView;

import io.n2go.app.utils.WrapContentLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A block that AppUtilsKt.runSafely runs. kind 5 is the one the app builds: it lays out the
 * children of a WrapContentLinearLayoutManager with the superclass onLayoutChildren, so an
 * exception thrown there is caught by runSafely instead of ending the app.
 */
public final class d_2 implements Function0<Object> {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public d_2(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                WrapContentLinearLayoutManager.layoutChildrenWithSuper((WrapContentLinearLayoutManager) owner,
                        (RecyclerView.Recycler) first, (RecyclerView.State) second);
                return Unit.INSTANCE;
        }
    }
}
