/*
 * Suspension frame for ToolResolver.execute: invokeSuspend keeps the resumed value in result, sets
 * label's top bit, and calls execute again with null arguments so it resumes from this frame.
 */
package workflow;

public final class ExecuteContinuation extends ud.c_2
{
    public int label;
    public Object result;
    public final ToolResolver toolResolver;

    public ExecuteContinuation(final ToolResolver toolResolver, final sd.d_2 completion) {
        super(completion);
        this.toolResolver = toolResolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.toolResolver.execute(null, null, this);
    }
}
