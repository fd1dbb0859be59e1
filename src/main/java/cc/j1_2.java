package cc;

import app.callbacks.UnaryFunction;
import com.ralbetro.mca.ImageGenerationAction;

/**
 * A reducer action the shrinker merged, its body picked by kind. Worked out from
 * app.importer.AgentSuspendTask, which dispatches kind 20 to the image ReducerStore when a cloud
 * job, or a local job the worker could not stop, is stopped through its coroutine job instead:
 * the job named jobId gets the final STOPPED status, as ImageGenerationAction mode 0 gives it when
 * not stopping in place. An unknown id or a finished job leaves the state unchanged.
 */
public final class j1_2 implements UnaryFunction {
    public final String jobId;
    public final int kind;

    public j1_2(String jobId, int kind) {
        this.jobId = jobId;
        this.kind = kind;
    }

    @Override
    public final Object c(Object state) {
        switch (this.kind) {
            case 20:
                return new ImageGenerationAction(false, this.jobId, 0).c(state);
            default:
                throw new IllegalStateException("unknown reducer kind " + this.kind);
        }
    }
}
