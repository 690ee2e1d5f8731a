/*
 * Continuation object for SyncRepository.refreshRegions; the incoming value goes to value, while
 * result is not written here.
 */
package app.repository;

public final class RefreshRegionsContinuation extends rf.c_2 {

    public final SyncRepository viewModel;
    public int label;
    public Object result;
    public Object value;

    public RefreshRegionsContinuation(SyncRepository syncRepository, pf.d_2 continuation) {
        super(continuation);
        this.viewModel = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets label's sign bit, then re-enters the static refreshRegions with the repository, 0
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.refreshRegions(this.viewModel, 0, this);
    }
}
