package app.agent2;

import agent.ToolCommand;
import agent.ToolContext;
import app.elrevo.ToolPackageTool;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One suspend lambda class that holds several unrelated bodies; kind picks the body and the
 * captured values sit in first, second and third. Worked out from its callers:
 * kind 13, ProxyFunction's export: the block a task package operation runs in the view model's
 * scope (a CoroutineScope lambda); the RuntimeService first exports task second to the picked
 * document third.
 * kind 26, ToolPackageTool.execute: the action ModelUtils.executeTool runs once the frozen command
 * matches the registered tool (a lambda without arguments); the package's runtime runs command
 * first in context second for the package tool third.
 * label is 0 until the body has started; when the body's callee suspends and later finishes, this
 * continuation is resumed with its outcome, which is then the body's outcome.
 */
public final class WorkflowCoroutine extends ud.i_2 implements app.callbacks.UnaryFunction, app.callbacks.BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;

    public WorkflowCoroutine(Object first, Object second, Object third, Continuation<?> completion, int kind) {
        super(kind == 26 ? 1 : 2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new WorkflowCoroutine(first, second, third, completion, kind);
    }

    @Override
    public final sd.d_2 create(sd.d_2 completion) {
        return new WorkflowCoroutine(first, second, third, completion, kind);
    }

    /** The lambda without arguments (kind 26): invoke(completion). */
    @Override
    public final Object invoke(Object completion) {
        return new WorkflowCoroutine(first, second, third, (Continuation<?>) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    /** The CoroutineScope lambda (kind 13): invoke(scope, completion). */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return new WorkflowCoroutine(first, second, third, (Continuation<?>) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        switch (kind) {
            case 13:
                return ((RuntimeService) first).exportTask(second, third, this);
            case 26: {
                ToolPackageTool tool = (ToolPackageTool) third;
                // The package's runtime runs the tool's entry for this command, under the
                // package's manifest session and with its approval client; the result is the
                // AgentToolResult.
                return tool.runtime.run(tool.session, tool.executor, tool.approval, (ToolCommand) first,
                        (ToolContext) second, this);
            }
            default:
                throw new IllegalStateException("WorkflowCoroutine: no body for kind " + kind);
        }
    }
}
