/*
 * Shows the list of recent calls. Each row gets a contact name or number, red text for missed
 * calls, a call icon for calls that are neither missed nor incoming, and a relative time label.
 * Rows are built in onCreateViewHolder from a fixed layout. Each holder wires its two clickable
 * views to RecentCallClickListener, which reads recents and recentsClickListener back from this
 * adapter. bindContact matches a call's number against contactMap, both when a row is bound and
 * when it is tapped.
 */
package app.recents

import android.telephony.PhoneNumberUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageItemBinding
import app.helpers.getThemeColorFromView
import app.helpers.runSafely
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.ViewIds
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * recents can be replaced. label is the value passed to getNumberToCall, at the same point where
 * RecentCallClickListener passes the selected number's phoneNumber. contactMap is searched by
 * value, never by key.
 */
class RecentsAdapter(
    var recents: List<CallRecentsModel>,
    val label: String,
    val recentsClickListener: RecentsView,
    val contactMap: Map<String?, ContactModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return recents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentsViewHolder).run {
            val recentModel = recents[position]
            recentModel.bindContact(binding)

            when {
                recentModel.isCallMissed() -> {
                    binding.textView.setTextColor(binding.textView.getThemeColorFromView(ColorRes.colorRed))
                }
                else -> {
                    binding.textView.setTextColor(binding.textView.getThemeColorFromView(ColorRes.color_2A2F36))
                }
            }

            // The call icon is visible only for calls that are neither missed nor incoming.
            if (!recentModel.isCallMissed() && !recentModel.isIncomingCall) {
                binding.secondaryView.setVisibleOnMainThread()
            } else {
                binding.secondaryView.setInvisible()
            }

            (binding.secondaryView as ImageView).setImageResource(DrawableRes.ic_recents_call)

            // When a model has no call logs, the time text is not set here.
            if (recentModel.callLogs.isNotEmpty()) {
                val date = binding.primaryView.context.run {
                    // Only the first log's start time drives the label.
                    val startDate = Date(recentModel.callLogs?.first()!!.startTime)
                    val dateFormatterDay = getString(StringIds.io_n2go_app_dateFormatter)
                    val dayString =
                        SimpleDateFormat(dateFormatterDay, Locale.getDefault()).format(startDate)
                    val currentDay = SimpleDateFormat(dateFormatterDay, Locale.getDefault()).format(
                        Date()
                    )
                    // Yesterday is the current time minus 24 hours, formatted with the same day
                    // pattern, so the checks below compare formatted strings, not timestamps.
                    val yesterday = SimpleDateFormat(dateFormatterDay, Locale.getDefault()).format(
                        Date(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)
                    )
                    val date = startDate

                    // Example: a call from today shows its time, one from yesterday shows the
                    // yesterday string, one from four days ago uses the dateByDayCompleted
                    // pattern, and one from last month uses the month-day pattern.
                    when {
                        dayString == currentDay -> {
                            SimpleDateFormat(
                                getString(StringIds.io_n2go_app_timeFormatter), Locale.getDefault()
                            ).format(date)
                        }
                        dayString == yesterday -> {
                            getString(StringIds.io_n2go_app_messages_yesterday)
                        }
                        // This covers anything within the last seven days that did not match today
                        // or yesterday.
                        date > Date(System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS) -> {
                            SimpleDateFormat(
                                getString(StringIds.io_n2go_app_dateByDayCompleted), Locale.getDefault()
                            ).format(date)
                        }
                        else -> {
                            SimpleDateFormat(
                                getString(StringIds.io_n2go_app_dateFormatterMonthDay), Locale.getDefault()
                            ).format(date)
                        }
                    }
                }

                (binding.primaryView as TextView).text = date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutRes.item_recent_call, parent, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = ViewIds.img_info_recent
        // Each required view is looked up in turn, and id is advanced before each lookup, so on
        // failure the exception names the first missing view.
        val imgInfoRecent = view.findViewById<ImageView>(id)
        if (imgInfoRecent != null) {
            id = ViewIds.img_recent_call
            val imgRecentCall = view.findViewById<ImageView>(id)
            if (imgRecentCall != null) {
                id = ViewIds.tv_name_contact_recent
                val tvNameContactRecent = view.findViewById<TextView>(id)
                if (tvNameContactRecent != null) {
                    id = ViewIds.tv_time_recent
                    val tvTimeRecent = view.findViewById<TextView>(id)
                    if (tvTimeRecent != null) {
                        id = ViewIds.view_separator_recents
                        val viewSeparatorRecents = view.findViewById<View>(id)
                        if (viewSeparatorRecents != null) {
                            return RecentsViewHolder(
                                MessageItemBinding(
                                    view as ConstraintLayout,
                                    imgInfoRecent,
                                    imgRecentCall,
                                    tvNameContactRecent,
                                    tvTimeRecent,
                                    viewSeparatorRecents
                                )
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    inner class RecentsViewHolder(val binding: MessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Type 0 on the secondary view starts a call, and type 1 on the content view opens the
            // contact. The listeners keep this holder and read its adapterPosition at click time.
            binding.secondaryView.setOnClickListener(RecentCallClickListener(this@RecentsAdapter, this, 0))
            binding.contentView.setOnClickListener(RecentCallClickListener(this@RecentsAdapter, this, 1))
        }
    }

    /**
     * Resolves the contact to show for a call and writes the row's name text as a side effect. It
     * returns null when the model has no contact and none is matched.
     */
    fun CallRecentsModel.bindContact(binding: MessageItemBinding): ContactModel? {
        var contact: ContactModel? = null
        // Only a model whose contact is empty is matched against contactMap. The normalized first
        // number of each contact is compared with the normalized number to call, and the first
        // match wins.
        if (this@bindContact.contact.isContactEmpty()) {
            runSafely {
                contactMap.values.firstOrNull {
                    PhoneNumberUtils.normalizeNumber(
                        it.numbers?.firstOrNull()?.number ?: ""
                    ) == PhoneNumberUtils.normalizeNumber(
                        this@bindContact.getNumberToCall(label)
                    )
                }?.also { existingContact ->
                    if (callLogs?.size!! > 1) {
                        binding.textView.text =
                            "${existingContact.fullName} (${callLogs?.size})"
                    } else {
                        binding.textView.text = existingContact.fullName
                    }
                    contact = existingContact
                } ?: run {
                    // Without a match, the number to call is shown instead.
                    binding.textView.text = getNumberToCall(label)
                    contact = null
                }
            }
        } else run {
            // A contact already on the model is used directly, with the same count suffix.
            contact = this@bindContact.contact
            binding.textView.text = if (callLogs?.size!! > 1) {
                "${this@bindContact.contact?.fullName} (${callLogs?.size})"
            } else {
                this@bindContact.contact?.fullName
            }
        }
        return contact
    }
}
