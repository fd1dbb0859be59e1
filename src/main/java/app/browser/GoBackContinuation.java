/*
 * Holds a suspended readElement call's state: the resumed value, the resume point and the helper
 * local.
 */
package app.browser;

/**
 * {@link DshBrowserController#readElement} 的挂起续体。
 */
public final class GoBackContinuation extends ud.c_2 {
    public Object result;
    public final DshBrowserController owner;
    public int label;
    public ReadAction helper;


    public GoBackContinuation(DshBrowserController owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flagging label's sign bit makes readElement continue from the saved point rather than
        // treat this as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readElement(null, this);
    }
}
