/*
 * Adapts one of two five-argument callbacks, chosen by variant. Variant 0 submits an image request
 * through ChatRuntimeHelpers for an AgentTaskController. Any other value stores a
 * PendingChatImageAction on an AppContainer's selected products. Arguments arrive untyped and are
 * cast per branch, so callers must pass them in that branch's order.
 */
package app.chat4;

import com.ralbetro.mca.ChatRuntimeHelpers;
import com.ralbetro.mca.LocalImageGenerationOptions;
import com.ralbetro.mca.PromptEnvelope;
import com.ralbetro.mca.PendingChatImageAction;

import app.agent.AgentTaskController;
import app.callbacks.QuinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.LaunchResult;
import app.checks.NullChecks;
import app.core.UnitValue;

public final class FiveArgAction implements QuinaryFunction {
    public final int variant;
    public final Object callback;

    public FiveArgAction(Object obj, int i) {
        this.variant = i;
        this.callback = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.variant;
        Object obj6 = this.callback;
        switch (i) {
            // Options, envelope and the final string are passed on unchecked and may be null; only
            // the user text and prompt are required.
            case 0:
                AgentTaskController agentTaskController = (AgentTaskController) obj6;
                String str = (String) obj;
                String str2 = (String) obj2;
                LocalImageGenerationOptions localImageGenerationOptions = (LocalImageGenerationOptions) obj3;
                PromptEnvelope promptEnvelope = (PromptEnvelope) obj4;
                String str3 = (String) obj5;
                NullChecks.checkParameter("visibleUserText", str);
                NullChecks.checkParameter("prompt", str2);
                ChatRuntimeHelpers.submitImageRequest(agentTaskController, str, str2, localImageGenerationOptions, promptEnvelope, str3);
                break;
            // The Integer may be null; id, kind, text and the stillOwned supplier must not be.
            default:
                AppContainer appContainer = (AppContainer) obj6;
                String str4 = (String) obj;
                LaunchResult launchResult = (LaunchResult) obj2;
                String str5 = (String) obj3;
                Integer num = (Integer) obj4;
                ValueSupplier valueSupplier = (ValueSupplier) obj5;
                NullChecks.checkParameter("id", str4);
                NullChecks.checkParameter("kind", launchResult);
                NullChecks.checkParameter("visibleUserText", str5);
                NullChecks.checkParameter("stillOwned", valueSupplier);
                // Overwrites any pending action already held rather than queueing it.
                appContainer.selectedProducts.pendingAction = new PendingChatImageAction(str4, launchResult, str5, num, valueSupplier);
                break;
        }
        // Both branches return the unit value, so the result carries no data.
        return UnitValue.INSTANCE;
    }
}
