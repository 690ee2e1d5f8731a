/*
 * Continuation object that resumes SyncRepository.loadNotifications; its repository field is named
 * viewModel.
 */
package app.repository;

public final class LoadNotificationsContinuation extends rf.c_2 {

    public final SyncRepository viewModel;
    public int label;
    public Object result;

    public LoadNotificationsContinuation(SyncRepository syncRepository, pf.d_2 continuation) {
        super(continuation);
        this.viewModel = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters loadNotifications on the instance with 0 and this
        // continuation, returning whatever it yields.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadNotifications(0, this);
    }
}
