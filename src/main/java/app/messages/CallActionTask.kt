/*
 * Bundles several deferred actions into one Function0 and picks one by kind: unselecting a
 * message, deleting a profile number, clearing a notification, posting the incoming-call
 * foreground notification, or building an array of rg.g_2 entries from a descriptor's element
 * names. The constructors only store holder, index, payload and kind, and nothing runs until
 * invoke is called. invoke sends kinds 0 to 3 to kind1, which casts holder and payload to the
 * types each kind expects, and it handles every other kind itself. A holder or payload of the
 * wrong type throws ClassCastException when invoke runs, not when the task is built.
 */
package app.messages

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import app.helpers.formatPhoneNumber
import app.notification.NotificationsFragment
import app.notification.ClearNotificationsCoroutine
import app.notification.NotificationViewModel
import app.notify.NotificationChannels
import app.numbers.ProfileFragment
import app.callbacks2.FlowWrapper
import app.repository.SingleKeyCollector
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.ViewIds
import app.numbers.ContactSyncFlags
import com.twilio.voice.CallInvite
import io.n2go.app.features.call.CallActivity
import io.n2go.app.features.pushServices.IncomingCallNotificationService
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.NumbersModel
import z.i_2

class CallActionTask : Function0<Any> {
    /**
     * Chooses the branch in invoke and kind1; it is set once and never changes.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: the list position to update for kinds 0 to 2, the notification
     * id and request code for kind 3, and the array length for kind 4.
     */
    val index: Int
    /**
     * The object the action works on, such as an adapter, fragment or service, except for kind 4,
     * where it holds the name prefix as a String.
     */
    val holder: Any?
    val payload: Any?

    constructor(holder: Any?, index: Int, payload: Any?, kind: Int) {
        // The generic form leaves it to the caller to pair kind with matching types; for example,
        // kind 2 needs a NotificationsFragment holder and an N2GoNotificationModel payload.
        this.kind = kind; this.index = index; this.holder = holder; this.payload = payload
    }

    /**
     * A typed shortcut for kind 1, so the fragment and model cannot be swapped.
     */
    constructor(fragment: ProfileFragment, model: NumbersModel, position: Int) {
        kind = 1; index = position; holder = fragment; payload = model
    }

    /**
     * Kind 4: count sets the array length, so descriptor needs at least count element names.
     */
    constructor(count: Int, name: String, descriptor: rg.g_2) {
        kind = 4; index = count; holder = name; payload = descriptor
    }

    override fun invoke(): Any {
        when (kind) {
            // kind1 returns Unit, so these kinds yield Unit as the Any result.
            0, 1, 2, 3 -> return kind1(this)
            else -> {
                val name = holder as String
                val descriptor = payload as rg.g_2
                // For name "a", element names ["x", "y"] and index 2, this builds entries for "a.x"
                // and "a.y"; fewer element names throw out of bounds.
                val res = arrayOfNulls<rg.g_2>(index)
                // Element names are read by position 0 until index - 1, so the descriptor order
                // sets the array order.
                for (i in res.indices) {
                    res[i] = hg.d0_2.p(
                        name + "." + descriptor.getElementName(i),
                        kotlinx.serialization.descriptors.StructureKind.OBJECT,
                        arrayOf<rg.g_2>(),
                        {}
                    )
                }
                return res
            }
        }
    }

    /**
     * It reads every field from the task it is given rather than from this; invoke always passes
     * this.
     */
    fun kind1(task: CallActionTask) {
        val kind = task.kind
        val index = task.index
        val payload = task.payload
        val holder = task.holder
        when (kind) {
            0 -> { // removeSelection
                val adapter = holder as MessagesAdapter
                val selected = adapter.selectedMessageIds
                val view = payload as ConstraintLayout
                // Removing through the iterator lets matching ids leave the set during the loop
                // without a concurrent modification error.
                val it = selected.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    // Every selected id whose sid equals that of the message at index is removed,
                    // and its row's tint is reset each time.
                    if (item?.sid == adapter.messages[index].message?.sid) {
                        it.remove()
                        val ctx = view.context
                        view.backgroundTintList = i_2.b(ColorRes.colorWhite, ctx)
                    }
                }
                // The count is posted even when nothing matched; postValue lets observers receive
                // it on the main thread.
                adapter.selectionCountData.postValue(selected.size)
            }

            1 -> { // removeSelectedNumber
                val fragment = holder as ProfileFragment
                val vm = fragment.vm
                val num = payload as NumbersModel
                // The backend deletes the number's draft (numbers/{phoneNumber}/draft).
                vm.launchOnUI {
                    // The use case runs in a coroutine, so the local list and adapter below update
                    // at once without waiting for it.
                    vm.executeUseCase(FlowWrapper(SingleKeyCollector(vm.appRepository as SyncRepository, num.phoneNumber)).onFlowStarts(), false)
                }

                // The flag is cleared before the list changes, whatever the use case's outcome.
                ContactSyncFlags.pendingSync = false
                fragment.listNumbers.remove(num)
                // The list is saved only when a stored list already exists; a null stored list
                // stays null.
                if (fragment.sharedPreferences.listMyNumbers != null) {
                    fragment.sharedPreferences.listMyNumbers = fragment.listNumbers
                }
                val adapter = fragment.adapterNumbers
                adapter.items = fragment.listNumbers
                // index must be the number's row position before removal, or the wrong row
                // animates out.
                adapter.notifyItemRemoved(index)
            }

            2 -> { // clearNotification
                val fragment = holder as NotificationsFragment
                // The item is removed first so the adapter is handed the shortened list; an index
                // outside the list throws here.
                fragment.notifications.removeAt(index)
                val adapt = fragment.adapter
                // With no adapter yet, only the data list changes.
                if (adapt != null) {
                    adapt.items = fragment.notifications
                    adapt.notifyItemRemoved(index)
                }
                if (fragment.notifications.isEmpty()) {
                    // Removing the last notification rebuilds the views, presumably for the empty
                    // state.
                    fragment.setUpViews()
                }
                val notifVm = fragment.vm as NotificationViewModel
                val notification = payload as N2GoNotificationModel
                // Clearing by the notification's timestamp is launched after the UI update, so the
                // row disappears before that work finishes.
                notifVm.launchOnUI(ClearNotificationsCoroutine(notifVm, notification.timestamp))
            }

            else -> { // showIncomingCallNotification
                val service = holder as IncomingCallNotificationService
                val invite = payload as CallInvite?

                val extras = Bundle().apply {
                    // The call SID goes into the notification extras; a null invite stores a null
                    // SID.
                    putString("CALL_SID", invite?.callSid)
                }

                val intent = Intent(service, CallActivity::class.java).apply {
                    action = "ACTION_INCOMING_CALL_NOTIFICATION"
                    // index serves both as the notification id extra and below as the request
                    // code, so each id gets its own PendingIntent.
                    putExtra("INCOMING_CALL_NOTIFICATION_ID", index)
                    putExtra("INCOMING_CALL_INVITE", invite)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                // Android 12 and later require a mutability flag; FLAG_UPDATE_CURRENT replaces the
                // extras of a matching earlier PendingIntent.
                val activityPI: PendingIntent = PendingIntent.getActivity(
                    service, index, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Notification channels exist only from Android O, so the channel setup and custom
                // layout are confined to this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val from = invite?.from
                    val channel = NotificationChannels.createCallsChannel().also { ch ->
                        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                        // Alarm usage lets the ringtone follow the alarm stream rather than the
                        // notification volume.
                        ch.setSound(
                            ringtone,
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()
                        )
                        val am = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // In silent mode no pattern is set, so the channel does not vibrate.
                        if (am.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
                            am.ringerMode == AudioManager.RINGER_MODE_NORMAL
                        ) {
                            // Thirty values of 1000 ms give a 1 s delay, then alternating 1 s of
                            // buzzing and 1 s of pause, for about 30 s in all.
                            ch.vibrationPattern = LongArray(30) { 1000L }
                        }
                        NotificationChannels.configureLockscreenVisibility(ch)
                        NotificationChannels.setGreenLightColor(ch)
                        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Once a channel with this id exists, Android keeps its original sound and
                        // vibration settings, so later changes here have no effect.
                        nm.createNotificationChannel(ch)
                    }

                    val rejectIntent = Intent(service.applicationContext, IncomingCallNotificationService::class.java).apply {
                        action = "ACTION_REJECT"
                        putExtra("INCOMING_CALL_INVITE", invite)
                        putExtra("INCOMING_CALL_NOTIFICATION_ID", index)
                    }
                    // Accept and reject both use request code 0, but their actions differ, so they
                    // stay two separate PendingIntents.
                    val rejectPI = PendingIntent.getService(
                        service.applicationContext, 0, rejectIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val acceptIntent = Intent(service.applicationContext, IncomingCallNotificationService::class.java).apply {
                        action = "ACTION_ACCEPT"
                        putExtra("INCOMING_CALL_INVITE", invite)
                        putExtra("INCOMING_CALL_NOTIFICATION_ID", index)
                    }
                    val acceptPI = PendingIntent.getService(
                        service.applicationContext, 0, acceptIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val notification = NotificationChannels.createHighImportanceBuilder(service.applicationContext)
                        .setSmallIcon(android.R.drawable.ic_menu_call)
                        .setCategory(Notification.CATEGORY_CALL)
                        .setExtras(extras)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setCustomContentView(
                            RemoteViews(service.packageName, LayoutRes.layout_push_call).apply {
                                setTextViewText(
                                    ViewIds.tv_call_number_notification,
                                    from?.let { formatPhoneNumber(it) }
                                )
                                setOnClickPendingIntent(ViewIds.img_call_decline_notification, rejectPI)
                                setOnClickPendingIntent(ViewIds.img_call_accept_notification, acceptPI)
                            }
                        )
                        .setContentIntent(activityPI)
                        .setFullScreenIntent(activityPI, true)
                        .build()

                    // The notification id passed here must be nonzero for startForeground.
                    service.startForeground(index, notification)
                } else {
                    @Suppress("DEPRECATION")
                    val builder = NotificationCompat.Builder(service)
                    builder.setSmallIcon(android.R.drawable.ic_menu_call)

                    builder.setContentTitle(service.getString(StringIds.app_name))
                    builder.setContentText(
                        String.format(service.getString(StringIds.io_n2go_app_receive_call_userCalling), invite?.from)
                    )
                    builder.setAutoCancel(true)
                    builder.setExtras(extras)
                    // The ringtone set here stays in effect because the setDefaults call below
                    // clears DEFAULT_SOUND from DEFAULT_ALL while keeping the other defaults.
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                    // DEFAULT_ALL includes DEFAULT_LIGHTS, which also sets FLAG_SHOW_LIGHTS.
                    builder.setDefaults(Notification.DEFAULT_ALL and Notification.DEFAULT_SOUND.inv())
                    builder.setContentIntent(activityPI)
                    builder.setGroup("voice_notification")
                    // Before O, this color tints the small icon and accent.
                    builder.setColor(Color.rgb(214, 10, 37))

                    val notification = builder.build()
                    // The same id as above, so accepting or rejecting can find this notification
                    // by the index extra.
                    service.startForeground(index, notification)
                }
            }
        }
    }
}
