package app.agent4;

import app.localapi.Utils;
import workflow2.RunTrigger;

/** 工作流运行边界；默认实现拒绝运行。 */
public interface WorkflowRunPort extends AgentWorkflowRunPort {
    /**
     * Interface fields are implicitly static and final. This initializer runs initialize() once,
     * when the interface itself is initialized.
     */
    public boolean ready = initialize();

    /** 触发默认实现所在类的加载。 */
    public static boolean initialize() {
        ClosureSpec spec = ClosureSpec.INSTANCE;
        return true;
    }

    public default Object pollRun(int receipt, kotlin.coroutines.Continuation<? super Object> c) {
        return od.w_2.a;
    }

    public default Object unavailableRun(String workflowId, long expectedVersion, WorkflowIdLambda c) {
        String recipeId = Utils.concatTwo("recipe-", workflowId);
        // The version is clamped to at least 1. For example, 0 or -3 becomes 1, and 7 stays 7.
        long v = expectedVersion >= 1L ? expectedVersion : 1L;
        workflow2.RunTrigger d = RunTrigger.MANUAL;
        workflow2.ReceiptStatus s = workflow2.ReceiptStatus.REJECTED;
        // The receipt time is read at call time, so two calls with the same arguments yield
        // receipts that may differ only in this value.
        long a = System.currentTimeMillis();
        return new workflow2.WorkflowRunReceipt("workflow-unavailable", recipeId, v, null, s,
                "WORKFLOW_RUN_UNAVAILABLE", "工作流运行尚未接入。", a);
    }

    public Object resume(String r, String e, ud.c_2 c);

    /** The recipe list under the name the workflow admin holder calls it by (AgentWorkflowRunPort): execute. */
    @Override
    public default Object listRecipes(ud.c_2 continuation) {
        return execute(continuation);
    }

    /**
     * A recipe save under the name the workflow admin holder calls it by (AgentWorkflowRunPort): resume. Its frame
     * (SaveRecipeContinuation) re-enters it after the save's one suspension, which then answers the save's result.
     */
    @Override
    public default Object saveRecipe(String first, String second, SaveRecipeContinuation continuation) {
        if ((continuation.label & Integer.MIN_VALUE) != 0) {
            a.a_2.o0(continuation.result);
            return continuation.result;
        }
        return resume(first, second, continuation);
    }

    public Object execute(ud.c_2 c);
}
