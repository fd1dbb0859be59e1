/*
 * Implements one zd_2 async function whose behaviour is fixed at construction by the integer kind
 * in a, with b and c holding that kind's two operands. Kinds 0 to 4 run a status check, a pipeline
 * step, a chained load over a launch, a store write and a delegated load. Any other kind wraps
 * another zd_2 so that it runs with a captured p7_2 trace in place. applyAll builds its chain from
 * kind 4 and kind 5 instances of this same class, so the kinds depend on one another.
 */
package com.google.android.gms.internal.fido;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class g4_2 implements zd_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public g4_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    // The kind picks which step this function runs; kind 5 runs the wrapped function inside the captured trace.
    @Override
    public final pe_2 a(Object input) throws IOException, ExecutionException {
        switch (this.a) {
            case 0:
                return applyStatusCheck(input);
            case 1:
                return applyPipelineStep(input);
            case 2:
                return applyAll(input);
            case 3:
                return applyStoreWrite(input);
            case 4:
                return applyLoad(input);
            default:
                {
                    p7_2 trace = (p7_2) this.b;
                    ee.l_2.f(trace);
                    o7_2 state = c7_2.c();
                    // The value returned here goes back to c7_2.b on every exit, whether the call
                    // succeeds or throws, so the captured trace is in place only while the wrapped
                    // function runs.
                    p7_2 previous = c7_2.b(state, trace);
                    zd_2 function = (zd_2) this.c;
                    pe_2 result;
                    try {
                        result = function.a(input);
                        // A null future from the wrapped function becomes an
                        // IllegalStateException, which the catch below still handles before it
                        // reaches the caller.
                        if (result == null) {
                            throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
                        }
                    } catch (Throwable e) {
                        try {
                            // a7_2.a sees the throwable before it is rethrown unchanged, and the
                            // finally restores the earlier state even if a7_2.a itself throws.
                            a7_2.a(e);
                            throw e;
                        } finally {
                            c7_2.b(state, previous);
                        }
                    }
                    c7_2.b(state, previous);
                    return result;
                }
        }
    }

    @Override
    public String toString() {
        switch (a) {
            case 5:
                {
                    zd_2 function = (zd_2) this.c;
                    int length = function.toString().length();
                    // The capacity is the function's text length plus 14: the 13 characters of
                    // "propagating=[" and 1 for the closing bracket.
                    return new StringBuilder(length + 14).append("propagating=[").append(function).append("]").toString();
                }
            default:
                return super.toString();
        }
    }

    private pe_2 applyPipelineStep(Object input) throws IOException, ExecutionException {
        x4_2 pipeline = (x4_2) this.b;
        c5_2 step = (c5_2) this.c;
        // The input is ignored; the e3_2 obtained from pipeline.d runs a p1_2 that pairs the
        // pipeline with this step.
        return ((e3_2) pipeline.d.b()).a(new p1_2(pipeline, step));
    }

    private pe_2 applyAll(Object input) throws IOException, ExecutionException {
        p6_2 launch = (p6_2) input;
        List entries = (List) this.b;
        int size = entries.size();
        ArrayList results = new ArrayList<>(size);
        k8_2 iterator = ((n8_2) entries).listIterator(0);
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        // Each stage is wrapped in a kind 5 instance holding a trace taken from c7_2.a() while the
        // chain is built, so later stages run with that trace installed.
        h6_2 collector = new h6_2(this, results, size);
        int unusedMarker = q7.a;
        p7_2 trace = c7_2.a();
        g4_2 propagatingCollector = new g4_2(5, trace, collector);
        ce_2 executor = ce_2.INSTANCE;
        // First stage: the options future from launch.a.e.D0(), followed by the kind 4 load, which
        // hands the wrapped collector to launch.a.c.C.
        pe_2 optionsFuture = r_2.p(launch.a.e.D0());
        g4_2 load = new g4_2(4, launch, propagatingCollector);
        p7_2 loadTrace = c7_2.a();
        id_2 loaded = r_2.o(optionsFuture, new g4_2(5, loadTrace, load), executor);
        x7 fallback = new x7();
        int unusedFlag = ud_2.t0;
        // td_2 pairs the loaded future with a fresh x7 fallback and is registered as a listener on
        // loaded, so the finisher chains off caught rather than off loaded directly.
        td_2 caught = new td_2(loaded, fallback);
        loaded.b(caught, m2.m(executor, caught));
        h6_2 finisher = new h6_2(this, size, results);
        p7_2 finishTrace = c7_2.a();
        // The finisher gets the same results list and size that the collector was built with.
        return r_2.o(caught, new g4_2(5, finishTrace, finisher), executor);
    }

    private pe_2 applyStatusCheck(Object input) {
        m4_2 progressTracker = (m4_2) this.b;
        com.google.android.gms.common.api.internal.e_2 serviceCallbackRegistry = (com.google.android.gms.common.api.internal.e_2) this.c;
        // Only the listed codes can trigger progressTracker.b(), and only when the f5_2 held in
        // the registry's Z has c set; any other code does nothing.
        switch (((c3_2) input).a) {
            case 29501:
            case 29537:
            case 29538:
            case 29539:
            case 29540:
            case 29541:
            case 29542:
            case 29543:
            case 29544:
            case 29547:
                if (((f5_2) serviceCallbackRegistry.Z).c) {
                    progressTracker.b();
                    break;
                }
                break;
        }
        // The same me_2.s_3 future is returned whichever branch ran, so the result tells callers
        // nothing about the check.
        return me_2.s_3;
    }

    private pe_2 applyLoad(Object input) throws IOException, ExecutionException {
        // The input is ignored; the function in c is passed to launch.a.c.C along with the shared
        // ce_2 executor.
        return ((p6_2) this.b).a.c.C((g4_2) this.c, ce_2.INSTANCE);
    }

    private pe_2 applyStoreWrite(Object input) throws IOException, ExecutionException {
        androidx.media3.common.util.h0_2 toolPackageStore = (androidx.media3.common.util.h0_2) this.b;
        sd_2 asyncFunctionAdapter2 = (sd_2) this.c;
        // Writes the input to the Uri read from the X future, then publishes the adapter under the
        // r0 lock. If E throws, t0 keeps its old value. The returned future holds the same input.
        toolPackageStore.E((Uri) r_2.q((pe_2) toolPackageStore.X), input);
        synchronized (toolPackageStore.r0) {
            toolPackageStore.t0 = asyncFunctionAdapter2;
        }
        return r_2.a(input);
    }
}
