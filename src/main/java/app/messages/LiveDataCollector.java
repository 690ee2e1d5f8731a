/*
 * Flow collector that forwards each emitted list into one of the view model's mutable holders:
 * kind 0 posts to mutableCoins and any other kind to mutableProfile.
 */
package app.messages;

import java.util.List;

public final class LiveDataCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;

    public final ConversationViewModel viewModel;

    public LiveDataCollector(ConversationViewModel conversationViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The Unit value is returned for every emission, so emit completes without suspending.
        kotlin.Unit a2 = lf.x_2.a;
        ConversationViewModel conversationViewModel = this.viewModel;
        int i = this.kind;
        // The target is picked by the inner switch on the same kind: kind 0 reaches mutableCoins,
        // and kind 1 reaches mutableProfile.
        switch (i) {
            case 0:
                List list = (List) obj;
                switch (i) {
                    case 0:
                        // postValue allows emission off the main thread; LiveData hands the value
                        // to observers later on the main thread.
                        conversationViewModel.mutableCoins.postValue(list);
                        break;
                    default:
                        conversationViewModel.mutableProfile.postValue(list);
                        break;
                }
                return a2;
            default:
                List list2 = (List) obj;
                switch (i) {
                    case 0:
                        conversationViewModel.mutableCoins.postValue(list2);
                        break;
                    default:
                        conversationViewModel.mutableProfile.postValue(list2);
                        break;
                }
                return a2;
        }
    }
}
