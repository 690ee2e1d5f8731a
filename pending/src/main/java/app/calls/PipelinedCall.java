package app.calls;

import app.coroutine.d_2;

import io.ktor.utils.io.m_2;

import ib.c_2;
import ib.g_2;

public final class PipelinedCall extends c_2 {

    public PipelinedCall(d_2 pipeline, m_2 content, c_2 delegate) {
        super(pipeline);

        // Both fields come from delegate, so delegate must already be built when this runs.
        this.s = new g_2(this, delegate.b());
        // The response gets this call and content and forwards everything else to delegate.c().
        this.t = new DelegatingCall(this, content, delegate.c());
    }

}
