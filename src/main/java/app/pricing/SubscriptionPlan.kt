package app.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.purchase.CountryCodeHolder
import app.resources2.LayoutRes
import app.resources2.ViewIds

/**
 * Pager adapter of the subscription screen's info pages (item_subscription_info): each page
 * shows its text under its picture. [type] is the kind of page list the caller passes.
 */
class SubscriptionPlan(val type: Int, private val pages: List<CountryCodeHolder>) :
    RecyclerView.Adapter<SubscriptionPlan.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = requireNotNull(view.findViewById(ViewIds.tv_sub_info))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.item_subscription_info, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        holder.text.text = page.text
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, page.imageRes, 0, 0)
    }

    override fun getItemCount(): Int = pages.size
}
