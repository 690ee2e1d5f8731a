/*
 * Turns a list of PricingOption values into RecyclerView rows. onCreateViewHolder inflates
 * item_pricing into an OptionHolder, which finds its four views once. onBindViewHolder then copies
 * the option at each position into those views, so reused holders need no further lookups.
 */
package app.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.resources2.ViewIds

/**
 * List adapter of the pricing screen (item_pricing): each row shows an option's icon, title, unit
 * and price, in the order given.
 */
class PricingAdapter(private val options: List<PricingOption>) :
    RecyclerView.Adapter<PricingAdapter.OptionHolder>() {

    /**
     * Each lookup throws IllegalArgumentException when the inflated layout lacks that id, so a
     * layout mismatch fails when the holder is created rather than when it is bound.
     */
    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = requireNotNull(view.findViewById(ViewIds.img_outgoing_call))
        val title: TextView = requireNotNull(view.findViewById(ViewIds.tv_outgoing_call))
        val unit: TextView = requireNotNull(view.findViewById(ViewIds.tv_outgoing_call_per_minute))
        val price: TextView = requireNotNull(view.findViewById(ViewIds.tv_outgoing_call_prices))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.item_pricing, parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.icon.setImageResource(option.iconRes)
        holder.title.text = option.title
        holder.unit.text = option.unit
        holder.price.text = option.price
    }

    /**
     * An empty list shows no rows, and the positions passed to onBindViewHolder stay below this
     * size.
     */
    override fun getItemCount(): Int = options.size
}
