package blocks;

import com.ralbetro.mca.ITuningProbeWorkerCallback;
import com.ralbetro.mca.ProbeRequest;
import com.ralbetro.mca.RequestState;
import com.ralbetro.mca.SupportUtils;
import com.ralbetro.mca.TuningProbeResult;
import com.ralbetro.mca.TuningProbeWorkerService;

/**
 * The run of one accepted isolated tuning probe (com.ralbetro.mca.TuningProbeWorkerStub launches it
 * in the service's scope, kind 24): the service's probe (TuningProbeWorkerService.execute, whose
 * saved frame is TuningProbeWorkerContinuation) with no deadline of its own; its result goes to the
 * client, a failure as the error "probe_failed" (the exception's message; a cancellation sends
 * nothing, the canceller reports), and the request is released and the process exit scheduled
 * either way, as the stub does for a request that cannot start.
 */
public final class ProbeSuspendBlock extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final TuningProbeWorkerService service;
    public final RequestState job;
    public final ITuningProbeWorkerCallback callback;
    public final ProbeRequest request;
    public final int kind;
    public int label;

    public ProbeSuspendBlock(TuningProbeWorkerService service, RequestState job, ITuningProbeWorkerCallback callback,
            ProbeRequest request, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.job = job;
        this.callback = callback;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new ProbeSuspendBlock(this.service, this.job, this.callback, this.request, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProbeSuspendBlock) create(obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = td.a_2.COROUTINE_SUSPENDED;
        try {
            Object result;
            if (this.label == 0) {
                a.a_2.o0(obj);
                this.label = 1;
                result = this.service.execute(this.request, 0L, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                a.a_2.o0(obj);
                result = obj;
            }
            if (result instanceof TuningProbeResult && !this.job.cancelled) {
                SupportUtils.deliverResult(this.service, this.callback, (TuningProbeResult) result);
            }
        } catch (java.util.concurrent.CancellationException e) {
            // cancelled: the canceller (cancel transaction, client death) has reported
        } catch (Throwable e) {
            if (!this.job.cancelled) {
                String message = e.getMessage();
                SupportUtils.deliverError(this.service, this.callback, this.request.requestId, "probe_failed",
                        message == null ? e.getClass().getSimpleName() : message);
            }
        }
        SupportUtils.releaseRequest(this.service, this.job);
        SupportUtils.scheduleProcessExit(this.service, 750L);
        return nd.a0_2.a;
    }
}
