/*
 * Resolves a view model, or starts audio playback, with one set of five untyped slots. For typId 0
 * to 21 the slots are read as activity, qualifier, definition, owner producer and parameters, and
 * each index fixes the view model class passed to getViewModel. For any other typId the same slots
 * become a MessagesAdapter, an audio source string, an ImageView, a SeekBar and a ProgressBar.
 * Every cast happens inside invoke, so a wrong argument type only fails when the block runs, not
 * when it is built.
 */
package app.automation.billing

import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.activity.ComponentActivity
import app.buynumber.BuyNumberViewModel
import app.call.CallViewModel
import app.coins.SubscriptionViewModel
import app.contacts.ContactsViewModel
import app.country.search.CountrySearchViewModel
import app.currentnumber.select.NumbersViewModel
import app.home.actions.ProfileViewModel
import app.intro.IntroViewModel
import app.messages.AudioPreparedListener
import app.messages.ConversationViewModel
import app.messages.MessagesAdapter
import app.messages.PlaybackCompletionListener
import app.provisioning.ProvisioningViewModel
import app.purchase.PurchaseViewModel
import app.qualifier.Qualifier
import app.screens.ScreenViewModel
import settings.SettingsViewModel
import app.signin.SignInViewModel
import app.viewmodel.getViewModel
import app.voicemail.VoicemailViewModel
import pinlock.PinLockViewModel

/**
 * Resolves the view model selected by [typId]; indices above 21 play an audio file through a [MessagesAdapter].
 */
class ViewModelInitializer(
    private val activityComponent: Any?,
    private val qualifier: Any?,
    private val developerPayload: Any?,
    private val activityComponent1: Any?,
    private val fragmentEvent: Any?,
    private val typId: Int,
) : () -> Any? {
    /**
     * Casting to a function type checks at runtime only that the value is a zero-argument
     * function; its return type is not checked. A mismatched definition or producer can therefore
     * pass this cast and fail later inside getViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (typId) {
        // Spelled out with named locals, but it passes the same values as kind 1, so both kinds
        // yield the same RepositoryViewModel lookup.
        0 -> {
            // A null or non-activity first slot throws here before getViewModel is reached.
            val activity = activityComponent as ComponentActivity
            // Qualifier, definition, producer and parameters may all be null; nulls pass through
            // to getViewModel unchanged.
            val qual = qualifier as Qualifier?
            val definition = developerPayload as (() -> Any?)?
            val producer = activityComponent1 as (() -> Any?)?
            val ownerClass = RepositoryViewModel::class
            // The fifth slot always goes last in the getViewModel call, after the class.
            val namedParameters = fragmentEvent as (() -> Any?)?

            getViewModel(
                activity,
                qual,
                definition,
                producer,
                ownerClass,
                namedParameters
            )
        }
        // ConvertTrialLambda uses this kind, with only the activity and the owner producer set.
        1 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            RepositoryViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        2 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            CallViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        3 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            SubscriptionViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        4 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            CountrySearchViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        5 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            NumbersViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        6 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            BuyNumberViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        7 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ProfileViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        8 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ContactsViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        // Same class and arguments as kind 8, so both indices give the same lookup.
        9 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ContactsViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        10 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ConversationViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        // Kinds 10, 11 and 12 all resolve ConversationViewModel with identical arguments.
        11 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ConversationViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        12 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ConversationViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        13 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            IntroViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        14 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            SettingsViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        15 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            VoicemailViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        16 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            PinLockViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        17 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ProvisioningViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        18 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            SignInViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        19 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ScreenViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        // Same as kind 19; both resolve ScreenViewModel.
        20 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            ScreenViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        // The last view model index; any typId outside 0 to 21 falls through to audio playback
        // below.
        21 -> getViewModel(
            activityComponent as ComponentActivity,
            qualifier as Qualifier?,
            developerPayload as (() -> Any?)?,
            activityComponent1 as (() -> Any?)?,
            PurchaseViewModel::class,
            fragmentEvent as (() -> Any?)?
        )
        else -> {
            // Here the first slot must be the MessagesAdapter, not an activity. releasePlayer runs
            // before the field is overwritten, so the adapter handles the old player while it
            // still holds the reference.
            val adapter = activityComponent as MessagesAdapter
            adapter.releasePlayer()
            // A new MediaPlayer starts idle. It must get a data source, then be prepared, before
            // start is valid, so these three steps cannot be reordered.
            val player = MediaPlayer()
            adapter.mediaPlayer = player
            // The second slot must be a String path or URI; setDataSource throws IOException if it
            // cannot be opened.
            player.setDataSource(qualifier as String)
            // prepare is synchronous and blocks the calling thread until the source is ready.
            // These calls re-read the adapter's nullable field rather than the local player, hence
            // the safe calls.
            adapter.mediaPlayer?.prepare()
            adapter.mediaPlayer?.start()
            // The completion listener gets the same ImageView as the prepared listener below, plus
            // the SeekBar from the fourth slot, the adapter and kind 0.
            adapter.mediaPlayer?.setOnCompletionListener(
                PlaybackCompletionListener(developerPayload as ImageView, activityComponent1 as SeekBar, adapter, 0)
            )
            // let yields Unit when the adapter still holds a player and null otherwise, and that
            // value becomes the result of invoke.
            adapter.mediaPlayer?.let {
                it.setOnPreparedListener(
                    AudioPreparedListener(fragmentEvent as ProgressBar, 0, developerPayload as ImageView)
                )
                Unit
            }
        }
    }
}
