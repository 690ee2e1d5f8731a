/*
 * Bundles deferred UI and networking jobs into one no-argument callable: four slots hold the
 * inputs and an integer tag picks the job. invoke runs tags 0 to 5 through execute and returns
 * Unit, while any other tag resolves an instance from a Koin scope. Results the caller needs, such
 * as an HMAC signature or a matched contact, are written into a Ref.ObjectRef passed in data3, and
 * the caller reads it after invoke returns. The secondary constructors only reorder their
 * arguments into the data slots.
 */
package app.support

import android.media.MediaPlayer
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.recyclerview.widget.d1_2
import app.binding.AudioItemBinding
import app.binding.BadgeItemBinding
import app.binding.MessageItemBinding
import app.helpers.ContactNumberRequest
import app.helpers.formatPhoneNumber
import app.helpers.getConversationSubtitleText
import app.helpers.getString
import app.helpers.gone
import app.helpers.hide
import app.helpers.show
import app.messages.AudioPreparedListener
import app.messages.ConversationViewHolder
import app.messages.PlaybackCompletionListener
import app.recents.RecentAudioViewHolder
import app.recents.RecentsAdapter
import app.recents.RecordingsAdapter
import app.recents.RecordingSeekBarListener
import app.twilio.model.ConversationModel
import io.n2go.app.R
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.pushServices.FirebaseMessagingService
import io.n2go.app.widget.BadgeComponent
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.RecordingsRecentsModel
import java.io.IOException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Runs one of several small tasks, chosen by [tag], on the values it was created with.
 */
class ListItemBinder(
    val data0: Any?,
    val data1: Any?,
    val data2: Any?,
    val data3: Any?,
    val tag: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Puts the URL in data0, the adapter in data1, the binding in data2 and the view holder in
     * data3, which is the layout the tag 3 branch of execute reads.
     */
    constructor(
        adapter: RecordingsAdapter,
        binding: AudioItemBinding,
        url: String,
        viewHolder: RecentAudioViewHolder,
    ) : this(url, adapter, binding, viewHolder, 3)

    /**
     * Moves the binding into data2 and the result reference into data3, matching how the tag 2 and
     * tag 4 branches read their slots.
     */
    constructor(
        model: Any?,
        adapter: d1_2,
        result: Ref.ObjectRef<*>,
        binding: b2.a_2,
        tag: Int,
    ) : this(model, adapter, binding, result, tag)

    override fun invoke(): Any? {
        // Tags 6 and above, and negative tags, resolve the data2 class from the data0 scope, with
        // data1 as qualifier and data3 as parameter supplier.
        return when (this.tag) {
            0, 1, 2, 3, 4, 5 -> {
                execute()
                Unit
            }

            else -> (data0 as org.koin.core.scope.Scope).get<Any?>(data2 as KClass<*>, data1 as org.koin.core.qualifier.Qualifier?, data3 as (() -> org.koin.core.parameter.ParametersHolder)?)
        }
    }

    /**
     * Tag 5, and any tag other than 0 to 4, falls into the notification branch at the end.
     */
    fun execute() {
        when (this.tag) {
            0 -> {
                // URL-safe Base64 of the HMAC, without padding
                val algorithm = data0 as String
                // Throws NoSuchAlgorithmException for an unknown algorithm name; the same name
                // keys the SecretKeySpec, so key and Mac agree.
                val mac = Mac.getInstance(algorithm)
                mac.init(SecretKeySpec((data1 as String).toByteArray(Charsets.UTF_8), algorithm))
                val digest = mac.doFinal((data2 as String).toByteArray(Charsets.UTF_8))
                // NO_WRAP keeps the output on one line, which it must be because it is sent as an
                // HTTP header; for example "ab+/cd==" becomes "ab-_cd" after the replacements
                // below.
                val base64String = Base64.encodeToString(digest, Base64.NO_WRAP)
                (data3 as Ref.ObjectRef<String>).element =
                    base64String.replace('+', '-').replace("/", "_").replace("=", "")
            }

            1 -> {
                val viewHolder = data0 as ConversationViewHolder
                val binding = data1 as BadgeItemBinding
                val conversation = data2 as ConversationModel
                viewHolder.bindConversation(binding, conversation)

                val latest = data3 as ConversationModel
                (binding.labelView as TextView).run {
                    // The date and unread count come from data3, while the media flag and message
                    // text come from data2.
                    text = getConversationSubtitleText(context, latest.lastMessageDate, false)
                }
                val isMediaMessage = conversation.hasMedia
                val contentTypeText = binding.subtitleText
                val lastMessage = conversation.lastMessageText
                if (isMediaMessage) {
                    (binding.badgeView as ImageView).show()
                    // Checks run in the order image, audio, application, video on the last message
                    // text, so the first matching word decides the icon and label.
                    if (lastMessage.contains("image")) {
                        val icon = R.drawable.ic_gallery_messages
                        (binding.badgeView as ImageView).setImageResource(icon)
                        contentTypeText.text =
                            contentTypeText.getString(R.string.io_n2go_app_messages_mediaTypePhoto)
                    } else if (lastMessage.contains("audio")) {
                        (binding.badgeView as ImageView).setImageResource(R.drawable.ic_microphone)
                        contentTypeText.text =
                            contentTypeText.getString(R.string.io_n2go_app_messages_mediaTypeAudio)
                    } else if (lastMessage.contains("application")) {
                        (binding.badgeView as ImageView).setImageResource(R.drawable.ic_file_message)
                        contentTypeText.text =
                            contentTypeText.getString(R.string.io_n2go_app_messages_mediaTypeFile)
                    } else if (lastMessage.contains("video")) {
                        (binding.badgeView as ImageView).setImageResource(R.drawable.ic_video_type)
                        contentTypeText.text =
                            contentTypeText.getString(R.string.io_n2go_app_messages_mediaTypeVideo)
                    }
                } else {
                    (binding.badgeView as ImageView).hide()
                    contentTypeText.text = lastMessage
                }

                // Zero removes the badge with gone.
                latest.unreadMessageCount.let {
                    // The count goes to Long and back to Int for the zero test; a count of 12
                    // shows "12" in the badge.
                    val badgeCount = it.toLong()

                    if (badgeCount.toInt() != 0) {
                        (binding.contentLayout as BadgeComponent).show()
                        (binding.contentLayout as BadgeComponent).setText(badgeCount.toString())
                    } else {
                        (binding.contentLayout as BadgeComponent).gone()
                    }
                }
            }

            2 -> {
                val model = data0 as CallRecentsModel
                val adapter = data1 as RecentsAdapter
                // The derived number is the key into contactMap; a miss or a null number leaves
                // contact null.
                val dialedNumber = model.getNumberToCall(adapter.label)
                val contact = adapter.contactMap[dialedNumber]
                (data3 as Ref.ObjectRef<ContactModel?>).element = contact

                val binding = data2 as MessageItemBinding
                if (contact != null) {
                    val callLogsCount = model.callLogs.size
                    // With a contact and three call logs the text reads "Name (3)"; a single log
                    // shows the name alone.
                    binding.textView.text =
                        contact.fullName.run {
                            if (callLogsCount > 1) {
                                "$this (${model.callLogs.size})"
                            }
                            else { this }
                        }
                } else {
                    // Without a contact the formatted number is shown, or an empty string when no
                    // number was derived, with the same count suffix.
                    val formattedNumber = if (dialedNumber != null) dialedNumber.formatPhoneNumber() else ""
                    binding.textView.text =
                        formattedNumber.run {
                            if (model.callLogs.size > 1) {
                                "$this (${model.callLogs.size})"
                            }
                            else { this }
                        }
                }
            }

            3 -> {
                val adapter = data1 as RecordingsAdapter
                // The previous player is freed before the new one replaces it, and storing the new
                // player before prepare lets the catch release it as well.
                adapter.releasePlayer()
                val player = MediaPlayer()
                adapter.mediaPlayer = player
                val binding = data2 as AudioItemBinding
                try {
                    player.setDataSource(binding.seekbarCurrentUserAudio.context, Uri.parse(data0 as String))
                    // prepare is synchronous and blocks the calling thread; an IOException stops
                    // the job before start and before any listener is attached.
                    player.prepare()
                } catch (e: IOException) {
                    adapter.releasePlayer()
                    return
                }
                player.start()

                adapter.mediaPlayer?.setOnCompletionListener(
                    PlaybackCompletionListener(data3 as RecentAudioViewHolder, binding, adapter, 1)
                )
                adapter.mediaPlayer?.setOnPreparedListener(
                    AudioPreparedListener(binding, 1, data3 as RecentAudioViewHolder)
                )
                binding.seekbarCurrentUserAudio.setOnSeekBarChangeListener(RecordingSeekBarListener(adapter, 1))
            }

            4 -> {
                val model = data0 as RecordingsRecentsModel
                val adapter = data1 as RecordingsAdapter
                // The participant is chosen relative to the adapter's phoneNumber; the name falls
                // back from the contact's full name to the formatted number, and is null when
                // neither exists.
                val number = model.getOtherParticipant(adapter.phoneNumber)
                val contact = adapter.contacts[number]
                (data3 as Ref.ObjectRef<ContactModel?>).element = contact
                (data2 as AudioItemBinding).tvNameContactRecent.text = contact?.fullName ?: number?.formatPhoneNumber()
            }

            else -> {
                // Fills the title and description text views of a notification RemoteViews; the
                // title is always the coins-earned string.
                val views = data0 as RemoteViews
                val context = data1 as FirebaseMessagingService
                views.setTextViewText(R.id.tv_push_title, context.getString(R.string.io_n2go_app_expenses_coinsEarned))
                val notification = data2 as N2GoNotificationModel
                // A reward above 1, compared as Int, picks the plural string, while 1 or less
                // picks the singular; the reward is then formatted into either one with
                // String.format.
                val description = if (notification.reward.toInt() > 1) {
                    R.string.io_n2go_app_notification_coinsCenterDescription
                } else R.string.io_n2go_app_notification_coinCenterDescription
                views.setTextViewText(
                    R.id.tv_push_description,
                    context.getString(description).format(notification.reward)
                )
                // The event is posted only while the app is in the foreground. postValue may be called
                // from any thread.
                if (helpers.HideNotificationActivity.isAppInForeground()) {
                    HomeActivity.pendingActionSignal.postValue(ContactNumberRequest(data3 as N2GoNotificationModel))
                }
            }
        }
    }
}
