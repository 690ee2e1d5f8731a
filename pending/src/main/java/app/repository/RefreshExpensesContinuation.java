/*
 * Continuation object for SyncRepository.refreshExpenses; the incoming value goes to value, while
 * result is left untouched here.
 */
package app.repository;

public final class RefreshExpensesContinuation extends rf.c_2 {

    public final SyncRepository viewModel;
    public int label;
    public Object result;
    public Object value;

    public RefreshExpensesContinuation(SyncRepository syncRepository, pf.d_2 continuation) {
        super(continuation);
        this.viewModel = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets label's sign bit, then re-enters the static refreshExpenses with the repository and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.refreshExpenses(this.viewModel, this);
    }
}
