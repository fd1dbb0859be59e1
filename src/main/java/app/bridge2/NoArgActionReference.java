package app.bridge2;

import com.ralbetro.mca.AgentActions;
import com.ralbetro.mca.MainViewModel;

/**
 * A bound reference to one of AgentActions' no-argument agent actions, the receiver being the
 * MainViewModel it runs on; kind picks the action. Worked out from AgentScreenContent, which
 * builds one per button of the agent screen with the names and kinds below.
 */
public final class NoArgActionReference extends ee.FunctionReferenceBase implements app.callbacks.ValueSupplier {
    public final int kind;

    public NoArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        MainViewModel viewModel = (MainViewModel) this.receiver;
        switch (this.kind) {
            case 10:
                AgentActions.scanAgent(viewModel);
                break;
            case 11:
                AgentActions.pauseAgentTuning(viewModel);
                break;
            case 12:
                AgentActions.resumeAgentTuning(viewModel);
                break;
            case 13:
                AgentActions.cancelAgentTuning(viewModel);
                break;
            case 14:
                AgentActions.queryAgentTuningJob(viewModel);
                break;
            case 15:
                AgentActions.applyPendingAgentProfile(viewModel);
                break;
            case 16:
                AgentActions.discardPendingAgentProfile(viewModel);
                break;
            case 17:
                AgentActions.rollbackAgentProfile(viewModel);
                break;
            case 18:
                AgentActions.showAgentDebugExplanation(viewModel);
                break;
            case 19:
                AgentActions.applyAgentRecommendation(viewModel);
                break;
            case 20:
                AgentActions.runAgentBenchmark(viewModel);
                break;
            case 21:
                AgentActions.runAgentQuickDebug(viewModel);
                break;
            case 22:
                AgentActions.runAgentStandardDebug(viewModel);
                break;
            case 23:
                AgentActions.runAgentDeepDebug(viewModel);
                break;
            case 24:
                AgentActions.runAgentPowerDebug(viewModel);
                break;
            case 25:
                AgentActions.runAgentStabilitySmoke(viewModel);
                break;
            default:
                throw new IllegalStateException("no agent action of kind " + this.kind);
        }
        return nd.a0_2.a;
    }
}
