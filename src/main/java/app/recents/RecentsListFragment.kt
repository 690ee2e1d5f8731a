/*
 * Shows one filtered list of recents (all calls, missed calls, recordings or voicemails) for the
 * selected number. For the current filterType, initViews either reads a cached list from shared
 * preferences or asks ChatViewModel to fetch one. The LiveData observers in initObservers take
 * fetch results, cache audio lists and rebuild the adapter through setupCallLogsAdapter or
 * setupRecordingsAdapter, which also keep copies in callLogs and recordingsList. ContactSyncFlags,
 * shared across instances, records which lists are synced, so later visits use the cache. Swipe
 * deletion ends in handleLoadResult, which uses pendingPosition and those copies to put a row back
 * offline or remove it online.
 */
package app.recents

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n0_2
import app.binding.RecentsListBinding
import app.helpers.ContactComparator
import app.helpers.SwipeCallback
import app.helpers.getContacts
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.sync.ContactSyncFlags
import app.text.normalizeNumber
import io.n2go.app.base.BaseFragment
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingsRecentsModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RecentsListFragment: BaseFragment<ChatViewModel>(LayoutRes.fragment_recents_list),
    RecentsView {
    /**
     * Set only when a non-empty call list reaches setupCallLogsAdapter, so readers outside the
     * delete path check isInitialized first, as onResume does.
     */
    internal lateinit var callLogs: ArrayList<CallRecentsModel>
    internal lateinit var recordingsList: ArrayList<RecordingsRecentsModel>
    /**
     * Adapter position of the row being deleted; it stays NO_POSITION until a swipe sets it.
     */
    var pendingPosition = RecyclerView.NO_POSITION
    /**
     * lazy reads vm.selectedNumber (else the stored current number) only on first access; a later
     * selection changes neither this value nor numbersModel.
     */
    private val initialNumbersLazy: Lazy<NumbersModel?> = lazy { vm.selectedNumber.value ?: getSharedPreferences().currentSelectedNumber }
    /**
     * Stays empty until initViews finds a number. While empty, the fetch helpers show the empty
     * state instead of requesting data, and the audio cache keys are built from it.
     */
    var phoneNumber = ""

    internal lateinit var recordingsAdapter: RecordingsAdapter
    internal lateinit var callRecentsAdapter: RecentsAdapter

    override val binding: RecentsListBinding by viewBinding(RecentsListBinder)

    /**
     * Wraps initialNumbersLazy, so numbersModel and initViews always see the same number.
     */
    private val numbersModelLazy = lazy { initialNumbersLazy.value }
    /**
     * Picks the branch taken in initViews, the call-log observer, onResume, handleLoadResult and
     * the empty-state text.
     */
    var filterType: RecentsFilter = RecentsFilter.ALL

    private val viewModelLazy = lazy { activityViewModel<ChatViewModel>().value }
    /**
     * False until the first onPause, so the re-fetch blocks in onResume skip the resume that
     * follows creation.
     */
    private var wasPaused = false

    companion object{
        /**
         * Shared by every instance; any value posted here makes each observing fragment rerun
         * initViews, and the value itself is ignored.
         */
        val refreshEvent = MutableLiveData<Any>()

        /** A list fragment showing filter; see SwitchAction.createRecentsList. */
        fun newItemModel(filter: RecentsFilter): RecentsListFragment = app.messages.SwitchAction.createRecentsList(filter)

        // Offline: the previous list is put back; online: the item is removed on the server
        internal fun handleLoadResult(
            fragment: RecentsListFragment,
            resultCall: CallRecentsModel?,
            recentRecording: RecordingsRecentsModel?
        ) {
            when (fragment.filterType) {
                RecentsFilter.ALL, RecentsFilter.MISSED -> {
                    if (!fragment.checkInternetAvailability()) {
                        // The untouched copy goes back to the adapter, and the swiped row is
                        // redrawn in place instead of being removed.
                        fragment.callRecentsAdapter.recents = fragment.callLogs
                        fragment.callRecentsAdapter.notifyItemChanged(fragment.pendingPosition)
                    } else {
                        // Holds the callSid of each call log in the result; when resultCall is
                        // null the list stays empty.
                        val usedPhoneNumbers = ArrayList<String>()
                        resultCall?.callLogs?.forEach {
                            usedPhoneNumbers.add(it.callSid)
                        }
                        fragment.apply {
                            // Deletion is requested only when a number is selected, but the row
                            // leaves the list either way.
                            numbersModel?.let {
                                vm.deleteCallLogs(usedPhoneNumbers)
                            }
                            runSafely({ resultCall?.let { callLogs.remove(it) } })
                            // The adapter gets a fresh copy, so later edits to callLogs do not
                            // change the adapter's list behind its notifications.
                            callRecentsAdapter.recents = ArrayList(callLogs)
                            callRecentsAdapter.notifyItemRemoved(pendingPosition)
                            if (callLogs.isEmpty()) showEmptyState()
                        }
                    }
                }
                RecentsFilter.VOICEMAIL -> {
                    // Audio playback is released before either branch, so no player is left on a
                    // row that may move or be removed.
                    fragment.clearRecordingSelection()
                    if (!fragment.checkInternetAvailability()) {
                        fragment.recordingsAdapter.notifyItemChanged(fragment.pendingPosition)
                    } else {
                        fragment.numbersModel?.let {
                            fragment.vm.deleteVoicemail(it.phoneNumber, recentRecording?.recordingSid ?: "")
                        }
                        runSafely({ recentRecording?.let { fragment.recordingsList.remove(it) } })
                        fragment.recordingsAdapter.updateRecordings(fragment.pendingPosition, ArrayList(fragment.recordingsList))
                    }
                }
                RecentsFilter.RECORDINGS -> {
                    fragment.clearRecordingSelection()
                    if (!fragment.checkInternetAvailability()) {
                        fragment.recordingsAdapter.notifyItemChanged(fragment.pendingPosition)
                    } else {
                        // Unlike voicemail deletion, this request does not depend on a selected
                        // number.
                        fragment.vm.deleteRecording(recentRecording?.recordingSid ?: "")
                        runSafely({ recentRecording?.let { fragment.recordingsList.remove(it) } })
                        fragment.recordingsAdapter.updateRecordings(fragment.pendingPosition, ArrayList(fragment.recordingsList))
                    }
                }
            }
        }
    }

    override val vm: ChatViewModel
        get() = viewModelLazy.value

    internal val numbersModel: NumbersModel?
        get() = numbersModelLazy.value

    override fun initObservers() {
        // Call-log results are applied only for ALL and MISSED; the other filters ignore them, and
        // this fragment does not store them.
        vm.callLogsResult.observe(this) { result ->
            result.result?.let {
                when (filterType) {
                    RecentsFilter.ALL -> setupCallLogsAdapter(it)
                    RecentsFilter.MISSED -> showMissedCalls(it)
                    else -> Unit
                }
            }
            result.error?.let { showAlertDialog(it) }
        }
        vm.recordingsResult.observe(this) { result ->
            result.result?.let(::cacheRecordings)
            result.error?.let { showAlertDialog(it) }
        }
        vm.voicemailsResult.observe(this) { result ->
            result.result?.let(::cacheVoicemails)
            result.error?.let { showAlertDialog(it) }
        }
        // Sync results update the cache and the flag without touching the adapter, so they show on
        // a later initViews.
        vm.recordingsSyncResult.observe(this) { result ->
            result.result?.let {
                ContactSyncFlags.recordingsSynced = true
                getSharedPreferences().setListCallAudios("Recordings_$phoneNumber", it)
            }
        }
        vm.voicemailsSyncResult.observe(this) { result ->
            result.result?.let {
                ContactSyncFlags.voicemailsSynced = true
                getSharedPreferences().setListCallAudios("Voicemails_$phoneNumber", it)
            }
        }
        vm.deleteCallLogsResult.observe(this) { result ->
            result.error?.let { showAlertDialog(it) }
        }
        vm.deleteRecordingResult.observe(this) { result ->
            result.error?.let { showAlertDialog(it) }
        }
        vm.deleteVoicemailResult.observe(this) { result ->
            result.error?.let { showAlertDialog(it) }
        }
        vm.refreshResult.observe(this) { result ->
            result.error?.let { showAlertDialog(it) }
        }
        vm.alertResult.observe(this) { result ->
            result.error?.let { showAlertDialog(it) }
        }
        refreshEvent.observe(this) {
            initViews()
        }
    }

    /**
     * With no number, the empty state is shown and nothing is fetched. Example for ALL: online
     * with callsSynced false shows any cached list and then fetches without a load indicator.
     * Otherwise the cache is used, and a loading fetch runs only when there is no cache, because
     * the let returns Unit whenever a cached list exists.
     */
    override fun initViews() {
        val number = initialNumbersLazy.value ?: run {
            showEmptyState()
            return
        }
        phoneNumber = number.phoneNumber
        when (filterType) {
            RecentsFilter.ALL -> {
                binding.tvRecents.setVisibleOnMainThread()
                if (isInternetConnected() && !ContactSyncFlags.callsSynced) {
                    getSharedPreferences().getListCalls(phoneNumber)?.let(::setupCallLogsAdapter)
                    fetchRecentCalls(false)
                } else {
                    getSharedPreferences().getListCalls(phoneNumber)?.let(::setupCallLogsAdapter)
                        ?: fetchRecentCalls(true)
                }
            }
            RecentsFilter.MISSED -> {
                binding.tvRecents.setVisibleOnMainThread()
                if (isInternetConnected() && !ContactSyncFlags.callsSynced) {
                    getSharedPreferences().getListCalls(phoneNumber)?.let(::showMissedCalls)
                    fetchRecentCalls(false)
                } else {
                    getSharedPreferences().getListCalls(phoneNumber)?.let(::showMissedCalls)
                        ?: fetchRecentCalls(true)
                }
            }
            RecentsFilter.RECORDINGS -> {
                binding.tvRecents.setGone()
                // Offline or already synced, the cache is used and a fetch runs only if it is
                // missing; online and unsynced, a fetch always runs.
                if (!isInternetConnected() || ContactSyncFlags.recordingsSynced) {
                    getSharedPreferences().getListCallAudios("Recordings_$phoneNumber")?.let(::cacheRecordings) ?: fetchCallLogs()
                } else {
                    fetchCallLogs()
                }
            }
            RecentsFilter.VOICEMAIL -> {
                binding.tvRecents.setGone()
                if (!isInternetConnected() || ContactSyncFlags.voicemailsSynced) {
                    getSharedPreferences().getListCallAudios("Voicemails_$phoneNumber")?.let(::cacheVoicemails) ?: fetchVoicemails()
                } else {
                    fetchVoicemails()
                }
            }
        }
    }

    private fun fetchRecentCalls(withLoad: Boolean){
        if (phoneNumber.isNotEmpty()) {
            vm.getCallLogs(phoneNumber, withLoad)
        } else {
            showEmptyState()
        }
    }

    private fun fetchVoicemails(){
        if (phoneNumber.isNotEmpty()) {
            vm.getVoicemails(phoneNumber)
        } else {
            showEmptyState()
        }
    }

    /**
     * Requests recordings through vm.getRecordings, despite the method's name.
     */
    private fun fetchCallLogs(){
        if (phoneNumber.isNotEmpty()) {
            vm.getRecordings(phoneNumber)
        } else {
            showEmptyState()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases any playing audio whenever the fragment leaves the foreground.
        clearRecordingSelection()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before fetching, so this full fetch runs at most once while fetchedAll
        // stays true. It needs a connection, visibility and a prior pause.
        if (isInternetConnected() && !ContactSyncFlags.fetchedAll && isVisible && wasPaused){
            ContactSyncFlags.fetchedAll = true
            vm.fetchAll()
            if(!ContactSyncFlags.callsSynced) fetchRecentCalls(true)
            fetchMissingData()
        }
        // Rebuilds the adapter once from the local copies, where a non-empty list has set them.
        if (!ContactSyncFlags.listRestored && isVisible){
            // Set first, so the rebuild from the local copies happens once for as long as the flag
            // stays true.
            ContactSyncFlags.listRestored = true
            when (filterType) {
                RecentsFilter.ALL,
                RecentsFilter.MISSED -> if (::callLogs.isInitialized) setupCallLogsAdapter(callLogs)
                RecentsFilter.RECORDINGS,
                RecentsFilter.VOICEMAIL -> if (::recordingsList.isInitialized) setupRecordingsAdapter(recordingsList)
            }
        }
        // Unlike the block above, this one runs on every such resume while callsSynced is false.
        if (isInternetConnected() && !ContactSyncFlags.callsSynced && isVisible && wasPaused){
            fetchRecentCalls(true)
            fetchMissingData()
        }
    }

    private fun fetchMissingData(){
        // Each audio list is loaded on a UI coroutine only while its sync flag is still false.
        if(!ContactSyncFlags.voicemailsSynced) vm.launchOnUI { vm.loadVoicemail(phoneNumber) }
        if(!ContactSyncFlags.recordingsSynced) vm.launchOnUI { vm.loadRecordings(phoneNumber) }
    }

    private fun clearRecordingSelection() {
        // Guards the lateinit adapter, which exists only after a non-empty recordings or voicemail
        // list.
        if (::recordingsAdapter.isInitialized) {
            recordingsAdapter.releasePlayer()
        }
    }

    internal fun setupCallLogsAdapter(recents: List<CallRecentsModel>) {
        // Runs before the size check, so even an empty call list starts any unsynced audio loads.
        fetchMissingData()
        val callLogSize = recents.size
        if (callLogSize == 0) {
            // On an empty list, callLogs and the previous adapter are left as they were.
            showEmptyState()
        } else {
            // callLogs is a copy, so the offline branch can hand the unchanged copy back to the
            // adapter, and a deletion hands the adapter a copy of the trimmed list.
            callLogs = ArrayList(recents)
            // The adapter gets the contact map keyed by normalized number, and an empty owner
            // number when none is selected.
            callRecentsAdapter = RecentsAdapter(recents, numbersModel?.phoneNumber ?: "", this, buildContactMap())
            binding.tvCallsNotFound.setGone()
            binding.recycleRecents.setVisibleOnMainThread()
            with(binding.recycleRecents) {
                adapter = callRecentsAdapter
                // A swiped row is deleted through RecentsFunctionReference 0 (which sets
                // pendingPosition first, for the offline branches that put the row back); type 1
                // gives the delete label shown behind the row.
                n0_2(SwipeCallback(
                    RecentsFunctionReference(0, this@RecentsListFragment),
                    RecentsFunctionReference(1, this@RecentsListFragment))).f(binding.recycleRecents)
            }
        }
    }

    /**
     * An empty list shows the empty state and leaves recordingsList and the old adapter unchanged.
     */
    private fun setupRecordingsAdapter(recents: List<RecordingsRecentsModel>) {
        if(recents.isEmpty()) {
            showEmptyState()
        } else {
            recordingsList = ArrayList(recents)
            recordingsAdapter = RecordingsAdapter(
                recents,
                numbersModel?.phoneNumber ?: "",
                buildContactMap(),
                this,
                requireActivity(),
                { showEmptyState() },
                { checkInternetAvailability() },
                isInternetConnected())
            binding.recycleRecents.adapter = recordingsAdapter
            binding.tvCallsNotFound.setGone()
            binding.recycleRecents.setVisibleOnMainThread()
        }
    }

    /**
     * Contacts are sorted and each one is expanded into one entry per normalized number. toMap
     * keeps the last entry for a repeated key, so a number shared by two contacts maps to the one
     * later in sorted order.
     */
    private fun buildContactMap(): Map<String?, io.n2go.domain.models.ContactModel> = getContacts(requireActivity())
        .sortedWith(ContactComparator())
        .flatMap { contact ->
            val mobile = contact.mobileNumber
            val numbers = contact.numbers
            buildList {
                // Add the primary mobile number if it's not empty
                if(!mobile.isNumberContactEmpty())
                    add(contact.fillInContact(mobile.number.normalizeNumber()))
                // Add all contact numbers
                    for (number in numbers) {
                        add(contact.fillInContact(number.number.normalizeNumber()))
                    }
                }
        }.map { it.getOnlyOneNumberModel().number to it }.toMap()

    internal fun showMissedCalls(calls: List<CallRecentsModel>) {
        // Example: three calls with one missed gives a one-row adapter; none missed gives the
        // missed-call empty text.
        setupCallLogsAdapter(calls.filter { it.isCallMissed() })
    }

    internal fun cacheRecordings(callRecentsModel: List<RecordingsRecentsModel>) {
        // The flag is set even for an empty list, so later visits read the stored empty cache
        // instead of fetching again.
        ContactSyncFlags.recordingsSynced = true
        getSharedPreferences().setListCallAudios("Recordings_$phoneNumber", callRecentsModel).also {
            setupRecordingsAdapter(callRecentsModel)
        }
    }

    private fun cacheVoicemails(callRecentsModel: List<RecordingsRecentsModel>) {
        ContactSyncFlags.voicemailsSynced = true
        getSharedPreferences().setListCallAudios("Voicemails_$phoneNumber", callRecentsModel).also {
            setupRecordingsAdapter(callRecentsModel)
        }
    }

    internal fun showEmptyState(){
        binding.apply {
            // The text follows filterType, so each list kind names its own missing history.
            tvCallsNotFound.setVisibleOnMainThread()
            recycleRecents.setGone()
            binding.tvCallsNotFound.text = when (filterType) {
                RecentsFilter.ALL -> getString(StringIds.io_n2go_app_recents_noCallHistory)
                RecentsFilter.MISSED -> getString(StringIds.io_n2go_app_recents_noMissedCallHistory)
                RecentsFilter.VOICEMAIL -> getString(StringIds.io_n2go_app_recents_noVoicemailHistory)
                RecentsFilter.RECORDINGS -> getString(StringIds.io_n2go_app_recents_noRecordingHistory)
            }
        }
    }

}
