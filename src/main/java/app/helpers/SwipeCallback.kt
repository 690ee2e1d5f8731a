package app.helpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-delete for list rows. A row swiped to the left is handed to [onSwiped] with its adapter
 * position; while it moves, the space it uncovers shows the option [swipeOption] gives for that
 * position: a Pair of the label and a colour resource.
 */
class SwipeCallback(
    private val onSwiped: (Any?) -> Any?,
    private val swipeOption: (Any?) -> Any?
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /** A row whose option is null can't be swiped. */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (swipeOption(viewHolder.adapterPosition) == null) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position != RecyclerView.NO_POSITION) {
            (swipeOption(position) as? Pair<*, *>)?.let { (label, colorRes) ->
                val row = viewHolder.itemView
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = ContextCompat.getColor(recyclerView.context, colorRes as Int)
                c.drawRect(row.right + dX, row.top.toFloat(), row.right.toFloat(), row.bottom.toFloat(), paint)
                val density = recyclerView.resources.displayMetrics.density
                paint.color = Color.WHITE
                paint.textSize = 14 * density
                paint.textAlign = Paint.Align.RIGHT
                c.drawText(label.toString(), row.right - 16 * density, row.top + row.height / 2f + paint.textSize / 3, paint)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
