package app.calls;

import io.ktor.utils.io.m_2;
import io.ktor.utils.io.p_2;

import pf.i_2;

import app.http.response.c_2;

import app.net.encoding.n_2;
import app.net.encoding.u_2;
import app.net.encoding.v_2;

// Response that serves the given content and forwards everything else to the delegate.
public final class DelegatingCall extends c_2 {

    public final ib.c_2 call;

    public final p_2 content;

    public final c_2 delegate;

    public final i_2 context;

    public DelegatingCall(ib.c_2 call, m_2 rawContent, c_2 delegate) {
        za.b_2.r("call", call);
        this.call = call;
        this.content = rawContent;

        this.delegate = delegate;

        // Read once here; getCoroutineContext returns this value rather than asking the delegate
        // again.
        this.context = delegate.getCoroutineContext();
    }

    @Override
    public final n_2 a() {
        return this.delegate.a();
    }

    @Override
    public final ib.c_2 b() {
        // Returns the wrapping call passed in, not the delegate's call.
        return call;
    }

    @Override
    public final p_2 c() {
        // The content passed in is the only response data not taken from the delegate.
        return this.content;
    }

    @Override
    public final ac.b_2 d() {
        return delegate.d();
    }

    @Override
    public final ac.b_2 f() {
        return delegate.f();
    }

    @Override
    public final v_2 g() {
        return delegate.g();
    }

    @Override
    public final i_2 getCoroutineContext() {
        return context;
    }

    @Override
    public final u_2 h() {
        return delegate.h();
    }

}
