package app.bridge2;

import app.importer.WorkflowRegistry;
import app.agent4.LoadedRecipes;
import app.agent4.RejectedList;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import workflow4.WorkflowException;
import workflow4.WorkflowRecipeRecord;
import workflow4.WorkflowStore;

/**
 * The block WorkflowRegistry.execute runs on its IO dispatcher (kind 2, the only kind its caller
 * builds): the workflow screen's recipe list (workflow2.WorkflowRunCalls: LoadedRecipes or
 * RejectedList), i.e. every active recipe's newest version as the registry's summary item. A store
 * failure answers its own code (WorkflowException), any other failure WORKFLOW_STORE_FAILURE, as
 * the registry's launch preview (AgentSuspendTask kind 0) reports it.
 */
public final class ExecuteLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final WorkflowRegistry registry;
    public final int kind;

    public ExecuteLambda(WorkflowRegistry registry, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        return new ExecuteLambda(this.registry, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new ExecuteLambda(this.registry, sd.d_2.of((kotlin.coroutines.Continuation) continuation), this.kind)
                .invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ArrayList items = new ArrayList();
            for (WorkflowRecipeRecord record : WorkflowStore.listActive(this.registry.store)) {
                items.add(WorkflowRegistry.toSummary(this.registry, record));
            }
            return new LoadedRecipes(items);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable failure) {
            if (failure instanceof WorkflowException) {
                WorkflowException error = (WorkflowException) failure;
                return new RejectedList(error.errorCode, error.safeMessage);
            }
            return new RejectedList("WORKFLOW_STORE_FAILURE", "任务模板存储暂时不可用。");
        }
    }
}
