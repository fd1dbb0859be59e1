/*
 * Suspendable body with two behaviours chosen by stage. Stage 0 probes the owning
 * ContainerManager, plans a launch from the probed spec, confirms the argv by planning a second
 * time, and only then runs the command, returning either a NotRunnable or a ContainerResult. Any
 * other stage just returns the probed ContainerState. create builds a fresh instance with the same
 * behaviour, and invoke runs that fresh instance rather than this one.
 */
package app.container;

import androidx.media3.exoplayer.q0;

import java.util.List;

public final class ContainerCheckCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int stage;
    public final ContainerManager owner;

    public ContainerCheckCoroutine(ContainerManager owner, sd.d_2 continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // Stage 0 maps to 0 and every other stage to 1; since all non-zero stages take the default
        // branch, the copy behaves like the original.
        switch (this.stage) {
            case 0:
                return new ContainerCheckCoroutine(this.owner, continuation, 0);
            default:
                return new ContainerCheckCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                return ((ContainerCheckCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((ContainerCheckCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContainerOutcome outcome;
        switch (this.stage) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                ContainerState containerState = ContainerManager.probe(this.owner);
                ProbeState probeState = containerState.probe.state;
                ContainerSpec containerSpec = containerState.spec;
                // Without a spec nothing can be planned, so the probe's own state and reason
                // become the NotRunnable.
                if (containerSpec == null) {
                    return new NotRunnable(probeState, containerState.probe.reason);
                }
                LaunchPlan launchPlan = ContainerLaunchPlanner.plan(containerSpec);
                // A rejected plan keeps the probe state but reports the planner's detail; a plan
                // that is neither Rejected nor ContainerReady throws instead of returning.
                if (launchPlan instanceof Rejected) {
                    outcome = new NotRunnable(probeState, ((Rejected) launchPlan).detail);
                } else {
                    if (!(launchPlan instanceof ContainerReady)) {
                        throw new q0(false);
                    }
                    List list = ((ContainerReady) launchPlan).argv;
                    ee.l_2.i("argv", list);
                    // Only the argv that the planner produces for this spec may be run.
                    LaunchPlan recheckedPlan = ContainerLaunchPlanner.plan(containerSpec);
                    // allowed stays false when the second plan is Rejected or yields a different
                    // argv, so the spec is refused with the fixed allow-list message rather than
                    // run.
                    boolean allowed = false;
                    if (recheckedPlan instanceof ContainerReady) {
                        allowed = ee.l_2.e(((ContainerReady) recheckedPlan).argv, list);
                    } else if (!(recheckedPlan instanceof Rejected)) {
                        throw new q0(false);
                    }
                    if (!allowed) {
                        outcome = new NotRunnable(probeState, "探针命令不在允许列表内：容器只执行固定的「echo ok」");
                    } else {
                        // The run receives 20000L and the checked argv; its exit code, output,
                        // failure and timeout flag are copied over, with failure passed before
                        // timedOut to match the ContainerResult constructor.
                        ContainerRun containerRun = this.owner.installPaths.runCommand(20000L, list);
                        outcome = new ContainerResult(containerRun.exitCode, containerRun.output, containerRun.failure, containerRun.timedOut);
                    }
                }
                return outcome;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                return ContainerManager.probe(this.owner);
            }
        }
    }
}
