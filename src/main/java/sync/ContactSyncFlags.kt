package sync

import java.util.Date

/**
 * The app's in-memory session state: which lists have been loaded or synced from the backend
 * since the app started (or since the last sign-out), and a few pending/UI-state markers. The
 * screens read a flag to skip a fetch that already happened and clear it to force the next one;
 * sign-out (BaseActivity/BaseFragment.deleteLocalData) puts them back to their start values.
 * Nothing is persisted: a new process starts from the values below.
 *
 * The code reaches this object under several package names (app.sync, app.coins, app.solver,
 * app.numbers, app.repository, app.contacts, flags: typealiases to this one), and under the flag
 * names each screen uses. Every flag starts false except isFirstLaunch, isFirstLoad and flagG,
 * the three that sign-out resets to true.
 */
object ContactSyncFlags {

    // Reset on sign-out (BaseActivity, BaseFragment).
    @JvmField var flagA = false
    @JvmField var flagB = false
    @JvmField var flagC = false
    @JvmField var flagD = false
    @JvmField var flagE = false
    @JvmField var flagF = false
    @JvmField var flagG = true
    @JvmField var flagH = false
    @JvmField var flagI = false
    @JvmField var flagJ = false
    @JvmField var isFirstLoad = true
    @JvmField var isFirstLaunch = true
    @JvmField var callsListenerAdded = false
    @JvmField var messagesListenerAdded = false
    @JvmField var setupTwilio = false

    // Synced with the backend during this session.
    @JvmField var contactsSynced = false
    @JvmField var callLogsSynced = false
    @JvmField var callsSynced = false
    @JvmField var messagesSynced = false
    @JvmField var numbersSynced = false
    @JvmField var conversationsSynced = false
    @JvmField var contactSyncNumbers = false
    @JvmField var recordingsSynced = false
    @JvmField var voicemailsSynced = false
    @JvmField var synced = false
    @JvmField var fetchedAll = false
    @JvmField var listRestored = false

    // Loaded into the screens during this session.
    @JvmField var contactsLoaded = false
    @JvmField var callsLoaded = false
    @JvmField var recordingsLoaded = false
    @JvmField var voicemailsLoaded = false
    @JvmField var coinsLoaded = false
    @JvmField var listLoaded = false
    @JvmField var balanceLoaded = false
    @JvmField var numbersLoaded = false
    @JvmField var pagesLoaded = false
    @JvmField var recentsLoaded = false
    @JvmField var messagesLoaded = false
    @JvmField var cachedNumbersLoaded = false
    @JvmField var cachedPagesLoaded = false
    @JvmField var pagesObserved = false
    @JvmField var cachedContactsObserved = false
    @JvmField var countriesNumbers = false
    /** The current number's calls are stored (HomeActivityCallback kind 3): recentsLoaded under that name. */
    var calls by ::recentsLoaded
    @JvmField var recordings = false
    @JvmField var voicemails = false
    @JvmField var myNumbers = false
    @JvmField var myNumbersDeleted = false
    @JvmField var contacts = false

    // Contact lists stored and current; a change to a contact clears them.
    @JvmField var contactsCached = false
    @JvmField var contactCallsCached = false
    @JvmField var contactCallAudioCached = false
    @JvmField var contactNotesCached = false
    @JvmField var contactsDirty = false
    @JvmField var numbersDirty = false
    @JvmField var coinsDirty = false
    @JvmField var recordingsDirty = false
    @JvmField var forceRefresh = false
    @JvmField var needsSync = false
    @JvmField var syncPending = false
    @JvmField var pendingSync = false

    // Pending work and UI state.
    @JvmField var awaitingCoinUpdate = false
    @JvmField var balanceTopUpPending = false
    @JvmField var recentsMissedPending = false
    @JvmField var callStateFlag = false
    @JvmField var recordingPending = false
    @JvmField var pendingNumberPurchase = false
    @JvmField var numberPurchased = false
    @JvmField var enabled = false
    @JvmField var hasCheckedPermission = false
    @JvmField var isShowingRatingDialog = false
    @JvmField var isContactSyncing = false

    /** The current time, for the remote-config fetch dates. */
    @JvmStatic
    fun now(): Date = Date()
}
