/*
 * Holds two repositories and a set of LiveData holders for a conversation screen. Each action
 * method forwards to a task function in ConversationViewModelTasksKt, passing this view model and
 * its arguments. Several field names alias one holder, so a value posted under one name reaches
 * observers of every alias. conversationsToken is the one holder kept under a single name.
 */
package app.messages;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.conversations.ResultWithError;

import app.repository.AppRepository;
import he.ConversationsRepository;
import io.n2go.app.base.BaseViewModel;

/**
 * Exposes its data holders, each under two or more field names.
 */
public final class ConversationViewModel extends BaseViewModel {
    public final AppRepository appRepository;
    public final ConversationsRepository conversationsRepository;
    /**
     * contacts, mutableContacts and contactsResult are the same object. For example, setValue on
     * mutableContacts notifies an observer registered on contactsResult.
     */
    public final MutableLiveData contacts;
    public final MutableLiveData mutableContacts;
    public final MutableLiveData calls;
    public final MutableLiveData mutableCalls;
    public final MutableLiveData sms;
    public final MutableLiveData mutableSms;
    public final MutableLiveData voicemails;
    public final MutableLiveData mutableVoicemails;
    public final MutableLiveData numbers;
    public final MutableLiveData mutableNumbers;
    public final MutableLiveData expenses;
    public final MutableLiveData mutableExpenses;
    /**
     * coins, mutableCoins and myNumbers share one holder, so observers of myNumbers receive
     * whatever is posted as coins.
     */
    public final MutableLiveData coins;
    public final MutableLiveData mutableCoins;
    public final MutableLiveData profile;
    public final MutableLiveData mutableProfile;
    /**
     * This is a typed view of the same holder as the raw mutableSettings. Anything posted through
     * mutableSettings must be a ResultWithError, or typed observers fail with ClassCastException.
     */
    public final MutableLiveData<ResultWithError<Object>> settings;
    public final MutableLiveData mutableSettings;
    public final MutableLiveData myNumbers;
    public final MutableLiveData contactsResult;
    /**
     * searchResult and lookupResult share one holder, and createResult and
     * createConversationResult share another.
     */
    public final MutableLiveData searchResult;
    public final MutableLiveData lookupResult;
    public final MutableLiveData createResult;
    public final MutableLiveData createConversationResult;
    /** The conversations client's token, observed by the conversations list. */
    public final MutableLiveData<String> conversationsToken = new MutableLiveData<>();

    public ConversationViewModel(AppRepository appRepository,
                                 ConversationsRepository conversationsRepository) {
        this.appRepository = appRepository;
        this.conversationsRepository = conversationsRepository;

        // Each MutableLiveData starts with no value, so observers receive nothing until a task
        // posts one.
        MutableLiveData contactsData = new MutableLiveData();
        this.mutableContacts = contactsData;
        this.contacts = contactsData;
        this.contactsResult = contactsData;
        MutableLiveData callsData = new MutableLiveData();
        this.mutableCalls = callsData;
        this.calls = callsData;
        MutableLiveData smsData = new MutableLiveData();
        this.mutableSms = smsData;
        this.sms = smsData;
        MutableLiveData voicemailsData = new MutableLiveData();
        this.mutableVoicemails = voicemailsData;
        this.voicemails = voicemailsData;
        MutableLiveData numbersData = new MutableLiveData();
        this.mutableNumbers = numbersData;
        this.numbers = numbersData;
        MutableLiveData expensesData = new MutableLiveData();
        this.mutableExpenses = expensesData;
        this.expenses = expensesData;
        MutableLiveData coinsData = new MutableLiveData();
        this.mutableCoins = coinsData;
        this.coins = coinsData;
        this.myNumbers = coinsData;
        MutableLiveData profileData = new MutableLiveData();
        this.mutableProfile = profileData;
        this.profile = profileData;
        MutableLiveData settingsData = new MutableLiveData();
        this.mutableSettings = settingsData;
        this.settings = settingsData;
        MutableLiveData lookupData = new MutableLiveData();
        this.searchResult = lookupData;
        this.lookupResult = lookupData;
        MutableLiveData createData = new MutableLiveData();
        this.createResult = createData;
        this.createConversationResult = createData;
    }

    /**
     * Nothing is loaded here; the task gets this view model and the sid, and any posting into the
     * holders happens in ConversationViewModelTasksKt.
     */
    public final void initConversation(String conversationSid) {
        ConversationViewModelTasksKt.initConversationTask(this, conversationSid);
    }

    public final void loadSettings(int userId, boolean forceRefresh) {
        ConversationViewModelTasksKt.loadSettingsTask(this, userId, forceRefresh);
    }

    public final void startMessageLoad(String conversationSid) {
        ConversationViewModelTasksKt.startMessageLoadTask(this, conversationSid);
    }

    public final void deleteMessages(String conversationSid, List<String> messageSids) {
        ConversationViewModelTasksKt.deleteMessagesTask(this, conversationSid, messageSids);
    }
}
