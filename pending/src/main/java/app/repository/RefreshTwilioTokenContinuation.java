/*
 * Continuation object for SyncRepository.refreshTwilioToken; the incoming value goes to value,
 * while result is a separate slot not written here.
 */
package app.repository;

public final class RefreshTwilioTokenContinuation extends rf.c_2 {

    public final SyncRepository viewModel;
    public int label;
    public Object result;
    public Object value;

    public RefreshTwilioTokenContinuation(SyncRepository syncRepository, pf.d_2 continuation) {
        super(continuation);
        this.viewModel = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets label's sign bit before re-entering the static refreshTwilioToken with the
        // repository, 0 and this continuation.
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.refreshTwilioToken(this.viewModel, 0, this);
    }
}
