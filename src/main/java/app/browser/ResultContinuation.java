/*
 * Holds suspension state for DshBrowserController.closeSession; on resume it stores the incoming
 * value and calls that method again with itself.
 */
package app.browser;

public final class ResultContinuation extends ud.c_2 {
    public int I$0;
    public mh.a_2 L$0;
    public int label;
    public final DshBrowserController owner;
    public Object result;

    public ResultContinuation(DshBrowserController dshBrowserController, ud.c_2 continuation) {
        super(continuation);
        this.owner = dshBrowserController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // It sets the sign bit of label before handing this state back to closeSession.
        this.label |= Integer.MIN_VALUE;
        return this.owner.closeSession(this);
    }
}
