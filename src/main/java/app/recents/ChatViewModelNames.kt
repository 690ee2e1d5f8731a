package app.recents

import androidx.lifecycle.MutableLiveData
import app.conversations.ResultWithError
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingsRecentsModel

/*
 * The names the recents screens read ChatViewModel's states by. Which state is which follows from
 * the loader that posts to it (Load*Continuation, FilterNumbersContinuation, FetchAllCoroutine).
 */

/** mutableState2: the call recents of a number (loadFlagged). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.callLogsResult: MutableLiveData<ResultWithError<List<CallRecentsModel>>>
  get() = liveState2 as MutableLiveData<ResultWithError<List<CallRecentsModel>>>

/** mutableState3: the voicemails of a number (loadMissedCalls, shown with a loader). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.voicemailsResult: MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>
  get() = liveState3 as MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>

/** mutableState4: the recordings of a number (loadRecents, shown with a loader). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.recordingsResult: MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>
  get() = liveState4 as MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>

/** mutableState5: the contacts refreshed by fetchAll. */
val ChatViewModel._recordsState: MutableLiveData<Any?>
  get() = mutableState5

/** mutableState1: the user's numbers (FetchByIndexCoroutine), which liveState1 shows to the recents screen. */
val ChatViewModel._recordsSingleState: MutableLiveData<Any?>
  get() = mutableState1

/** mutableState5 as the recents list observes it: fetchAll's result, of which only errors show. */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.refreshResult: MutableLiveData<ResultWithError<Any?>>
  get() = liveState5 as MutableLiveData<ResultWithError<Any?>>

/** mutableState6: the result of deleting call logs (filterNumbers). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.deleteCallLogsResult: MutableLiveData<ResultWithError<Any?>>
  get() = liveState6 as MutableLiveData<ResultWithError<Any?>>

/** mutableState7: the result of deleting a voicemail (loadRecordsBetween). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.deleteVoicemailResult: MutableLiveData<ResultWithError<Any?>>
  get() = liveState7 as MutableLiveData<ResultWithError<Any?>>

/** mutableState8: the result of deleting a recording (loadNumbersByQuery). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.deleteRecordingResult: MutableLiveData<ResultWithError<Any?>>
  get() = liveState8 as MutableLiveData<ResultWithError<Any?>>

/** mutableState9: call recents fetched without a loader (loadById); only errors show. */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.alertResult: MutableLiveData<ResultWithError<Any?>>
  get() = liveState9 as MutableLiveData<ResultWithError<Any?>>

/** mutableState10: voicemails loaded in the background (loadVoicemail). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.voicemailsSyncResult: MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>
  get() = liveState10 as MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>

/** mutableState11: recordings loaded in the background (loadRecordings). */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.recordingsSyncResult: MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>
  get() = liveState11 as MutableLiveData<ResultWithError<List<RecordingsRecentsModel>>>

/** The number chosen on the current-number screen; no state of the view model holds one. */
val ChatViewModel.selectedNumber: MutableLiveData<NumbersModel>
  get() = SelectCurrentNumberActivity.selectedNumber

/** Call recents of phoneNumber (GET voice/call/{phoneNumber}) into [callLogsResult]. */
fun ChatViewModel.getCallLogs(phoneNumber: String, withLoad: Boolean) = launchOnUI { loadFlagged(phoneNumber, withLoad) }

/** Voicemails of phoneNumber (GET voice/mail/{phoneNumber}) into [voicemailsResult]. */
fun ChatViewModel.getVoicemails(phoneNumber: String) = launchOnUI { loadMissedCalls(phoneNumber) }

/** Recordings of phoneNumber (GET voice/recording/list/{phoneNumber}) into [recordingsResult]. */
fun ChatViewModel.getRecordings(phoneNumber: String) = launchOnUI { loadRecents(phoneNumber) }

/** Deletes the calls callSids (POST voice/calls/delete) into [deleteCallLogsResult]. */
fun ChatViewModel.deleteCallLogs(callSids: List<String>) = launchOnUI { filterNumbers(callSids) }

/** Deletes a voicemail (DELETE voice/mail/{phoneNumber}/{recordingSid}) into [deleteVoicemailResult]. */
fun ChatViewModel.deleteVoicemail(phoneNumber: String, recordingSid: String) =
  launchOnUI { loadRecordsBetween(phoneNumber, recordingSid) }

/** Deletes a recording (DELETE voice/recording/{recordingSid}) into [deleteRecordingResult]. */
fun ChatViewModel.deleteRecording(recordingSid: String) = launchOnUI { loadNumbersByQuery(recordingSid) }

/** Refreshes the contacts into [refreshResult]. */
fun ChatViewModel.fetchAll() = launchOnUI { FetchAllCoroutine(this@fetchAll).fetchAll() }
