package references;

import com.ralbetro.mca.ImageUpscaler;
import com.ralbetro.mca.UpscaleDeps;
import com.ralbetro.mca.UpscaleLease;
import com.ralbetro.mca.UpscaleLeases;

/**
 * The first completion handler of an upscale run (TwoArgFunctionReference 16: owner, job, the service stop, request
 * id, lease, kind 5): it clears this request's state on the owner, under its lock and only while the owner still
 * holds this request (a later request's state is left alone), and gives the lease back. Stopping the foreground
 * service is the second handler's (ServiceStopHandler 26), so the captured stop is not run here.
 */
public final class UpscaleJobCompletion implements app.callbacks.UnaryFunction {
    public final ImageUpscaler owner;
    public final dh.x1_2 job;
    public final Object stopService;
    public final String requestId;
    public final UpscaleLease lease;
    public final int kind;

    public UpscaleJobCompletion(ImageUpscaler owner, dh.x1_2 job, Object stopService, String requestId, UpscaleLease lease, int kind) {
        this.owner = owner;
        this.job = job;
        this.stopService = stopService;
        this.requestId = requestId;
        this.lease = lease;
        this.kind = kind;
    }

    @Override
    public final Object c(Object cause) {
        synchronized (this.owner.lock) {
            if (ee.l_2.e(this.owner.activeRequestId, this.requestId)) {
                this.owner.activeRequestId = null;
                this.owner.activeImageId = null;
            }
            if (this.owner.job == this.job) {
                this.owner.job = null;
            }
        }
        UpscaleDeps deps = this.owner.deps;
        UpscaleLeases.release(deps.leaseRegistry, deps.leaseHolder, deps.leaseLock, this.lease);
        return nd.a0_2.a;
    }
}
