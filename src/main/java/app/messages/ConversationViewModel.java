package app.messages;

import androidx.lifecycle.j0_2;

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
    public final j0_2 contacts;
    public final j0_2 mutableContacts;
    public final j0_2 calls;
    public final j0_2 mutableCalls;
    public final j0_2 sms;
    public final j0_2 mutableSms;
    public final j0_2 voicemails;
    public final j0_2 mutableVoicemails;
    public final j0_2 numbers;
    public final j0_2 mutableNumbers;
    public final j0_2 expenses;
    public final j0_2 mutableExpenses;
    public final j0_2 coins;
    public final j0_2 mutableCoins;
    public final j0_2 profile;
    public final j0_2 mutableProfile;
    public final j0_2<ResultWithError<Object>> settings;
    public final j0_2 mutableSettings;
    public final j0_2 myNumbers;
    public final j0_2 contactsResult;
    public final j0_2 searchResult;
    public final j0_2 lookupResult;
    public final j0_2 createResult;
    public final j0_2 createConversationResult;
    /** The conversations client's token, observed by the conversations list. */
    public final j0_2<String> conversationsToken = new j0_2<>();

    public ConversationViewModel(AppRepository appRepository,
                                 ConversationsRepository conversationsRepository) {
        this.appRepository = appRepository;
        this.conversationsRepository = conversationsRepository;

        // Each mutable field and its plain counterpart are the same instance, so anything set
        // through one is what observers of the other see. Keep every pair pointing at one object
        // when adding another.
        j0_2 contactsData = new j0_2();
        this.mutableContacts = contactsData;
        this.contacts = contactsData;
        this.contactsResult = contactsData;
        j0_2 callsData = new j0_2();
        this.mutableCalls = callsData;
        this.calls = callsData;
        j0_2 smsData = new j0_2();
        this.mutableSms = smsData;
        this.sms = smsData;
        j0_2 voicemailsData = new j0_2();
        this.mutableVoicemails = voicemailsData;
        this.voicemails = voicemailsData;
        j0_2 numbersData = new j0_2();
        this.mutableNumbers = numbersData;
        this.numbers = numbersData;
        j0_2 expensesData = new j0_2();
        this.mutableExpenses = expensesData;
        this.expenses = expensesData;
        j0_2 coinsData = new j0_2();
        this.mutableCoins = coinsData;
        this.coins = coinsData;
        this.myNumbers = coinsData;
        j0_2 profileData = new j0_2();
        this.mutableProfile = profileData;
        this.profile = profileData;
        j0_2 settingsData = new j0_2();
        this.mutableSettings = settingsData;
        this.settings = settingsData;
        j0_2 lookupData = new j0_2();
        this.searchResult = lookupData;
        this.lookupResult = lookupData;
        j0_2 createData = new j0_2();
        this.createResult = createData;
        this.createConversationResult = createData;
    }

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
