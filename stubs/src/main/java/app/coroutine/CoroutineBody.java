// Stand-in: the class whose suspend function resume(Object) app/coroutine/ResumableContinuation
// is the state machine of (an unserved library's; no file holds it): only that member.
package app.coroutine;

import pf.d_2;

public abstract class CoroutineBody {
    public abstract Object resume(Object value, d_2 continuation);
}
