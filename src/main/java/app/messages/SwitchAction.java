/*
 * Small action object whose kind field changes what its interface methods return, plus static
 * factories for fragments, dialogs and the Conversations client wrapper. Kind 11 prints as
 * EmptyAction, kind 12 makes test return false, and run never does anything; the two-argument
 * constructor clamps the kind first.
 */
package app.messages;

import conversations.ConversationsClientWrapper;
import app.helpers.MessageDialogFragment;
import app.intro.IntroFragment;
import app.intro.IntroModel;
import pinlock.PinlockSetupFragment;
import pinlock.SetupPinLockAction;
import app.recents.RecentsFilter;
import app.recents.RecentsListFragment;
import preconditions.Checks;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements me.a_2, me.d_2, io.realm.internal.j_2 {
    /**
     * Mutable, and read on each toString and test call, so changing it changes later results.
     */
    public int kind;

    public SwitchAction(int i3) {
        this.kind = i3;
    }


    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 12:
                // Only kind 12 rejects; every other kind, including 0, accepts any argument.
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final void a(io.realm.internal.k_2 pair, Object observer) {
        io.realm.internal.k_2 observerPair = (io.realm.internal.m_2) pair;
        io.realm.m0_2 realmModel = (io.realm.m0_2) observer;
        Checks.checkNotNull(observerPair.b);
        throw null;
    }

    public static RecentsListFragment createRecentsList(RecentsFilter filter) {
        RecentsListFragment fragment = new RecentsListFragment();
        fragment.setFilterType(filter);
        return fragment;
    }

    /**
     * Returns the shared wrapper; throws IllegalStateException while
     * ConversationsClientWrapper.instance is null, and the message points to createInstance.
     */
    public static ConversationsClientWrapper getInstance() {
        ConversationsClientWrapper conversationsClientWrapper = ConversationsClientWrapper.instance;
        if (conversationsClientWrapper != null) {
            return conversationsClientWrapper;
        }
        throw new IllegalStateException("call ConversationsClientWrapper.createInstance() first".toString());
    }
    public static IntroFragment createIntroModel(IntroModel introModel) {
        za.b_2.r("introModel", introModel);
        IntroFragment introFragment = new IntroFragment();
        introFragment.introModel = introModel;
        return introFragment;
    }

    /**
     * The step, the confirm action and the pin flag z are set on a new PinlockSetupFragment before
     * it is returned.
     */
    public static PinlockSetupFragment createItem(int step, SetupPinLockAction action, boolean z) {
        PinlockSetupFragment pinlockSetupFragment = new PinlockSetupFragment();
        pinlockSetupFragment.setPinEnabled(z);
        pinlockSetupFragment.setStep(step);
        pinlockSetupFragment.setOnConfirm(action);
        return pinlockSetupFragment;
    }

    /**
     * MessageDialogFragment.createDialog: `direction` is whether the dialog can be cancelled and
     * `rejectFirst` whether the cancel/ok pair shows.
     */
    public static MessageDialogFragment createDialog(String text, boolean direction, Function0 confirmListener, Function0 negativeListener, boolean rejectFirst) {
        za.b_2.r("message", text);
        za.b_2.r("negativeListener", negativeListener);

        return MessageDialogFragment.createDialog(text, direction, confirmListener, negativeListener, rejectFirst);
    }

    public SwitchAction(int kind, int i) {
        // Kinds 1 to 10 are kept and anything else becomes 0, e.g. (5, x) gives 5 while (11, x) or
        // (12, x) gives 0, so EmptyAction and the false test are reachable only through the
        // one-argument constructor.
        this(kind >= 1 && kind <= 10 ? kind : 0);
    }
}
