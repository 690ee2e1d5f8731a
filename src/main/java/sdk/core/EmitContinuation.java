package sdk.core;

import kotlinx.coroutines.flow.FlowCollector;

import coroutines.Continuation;

import continuations.ContinuationImpl;

/**
 * Continuation for a collector's emit that suspended. On resumption it stores the result, sets
 * label's sign bit and calls emit again with itself.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        // Passing itself lets emit pick up the saved result and flagged label instead of starting
        // over.
        return this.collector.emit(null, this);
    }
}
