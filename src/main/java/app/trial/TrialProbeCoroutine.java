/*
 * Suspendable check that a directory can be used: it makes sure the directory exists, writes a
 * probe file, reads it back and deletes it. The answer is true only when the read-back text
 * matches what was written. create copies the captured directory, probe id and controller into a
 * fresh instance and stores the scope in L$0; invoke builds such an instance and runs it. Any
 * error along the way turns into false instead of propagating.
 */
package app.trial;

import core.ResultFailure;
import java.io.File;

import app.callbacks.BinaryFunction;
import sd.Continuation;
import ud.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.failures.ResultUtils;
import files.FileIO;
import app.ui.compose.CoroutineScope;
import text.Charsets;
import nd.m_2;
import kotlin.Unit;

public final class TrialProbeCoroutine extends SuspendLambda implements BinaryFunction {
    public final File $dir;
    public final long $probeId;
    public Object L$0;
    public final TrialController this$0;

    public TrialProbeCoroutine(File dir, long probeId, TrialController trialController, Continuation continuation) {
        super(2, continuation);
        this.$dir = dir;
        this.$probeId = probeId;
        this.this$0 = trialController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrialProbeCoroutine trialProbeCoroutine = new TrialProbeCoroutine(this.$dir, this.$probeId, this.this$0, continuation);
        trialProbeCoroutine.L$0 = obj;
        return trialProbeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body is started with Unit as its input value.
        return ((TrialProbeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure, it is rethrown here before any file work starts.
        ResultUtils.throwOnFailure(obj);
        File dir = this.$dir;
        long probeId = this.$probeId;
        TrialController trialController = this.this$0;
        Object result;
        try {
            boolean readBack;
            // mkdirs also returns false when the directory appeared in the meantime, so the last
            // isDirectory check accepts that case.
            if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
                readBack = false;
            } else {
                // the directory counts as writable only if a probe file reads back unchanged
                File probe = new File(dir, "trial-probe-" + probeId + "-" + trialController.clock.now() + ".tmp");
                FileIO.writeText(probe, "mca-trial-probe");
                String content = FileIO.readText(probe, Charsets.DEFAULT);
                // This runs only if the write and read succeeded; if either throws, the probe file
                // may remain.
                probe.delete();
                readBack = content.equals("mca-trial-probe");
            }
            result = Boolean.valueOf(readBack);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // Any throwable caught above surfaces as false, so callers receive a Boolean and never an
        // exception from the file work.
        return result instanceof ResultFailure ? fallback : result;
    }
}
