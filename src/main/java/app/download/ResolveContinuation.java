/*
 * Holds suspended state for DshSessionViewModel2.resolveNavigation; invokeSuspend stores the
 * resumed value in result, sets the sign bit of label with Integer.MIN_VALUE, and re-enters
 * resolveNavigation with null arguments and this object.
 */
package app.download;

public final class ResolveContinuation extends ud.c_2 {
    public int label;
    public final DshSessionViewModel2 owner;
    public dsh.model.RuntimeSnapshot request;
    public Object result;
    public String url;

    public ResolveContinuation(DshSessionViewModel2 dshSessionViewModel, ud.c_2 completion) {
        super(completion);
        this.owner = dshSessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveNavigation(null, null, this);
    }
}
