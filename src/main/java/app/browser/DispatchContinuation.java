/*
 * Holds values for DshBrowserController.clickRef between calls. invokeSuspend stores its argument
 * in result, sets the top bit of label2, and calls owner.clickRef(null, this), returning its
 * value.
 */
package app.browser;

import ud.c_2;

public final class DispatchContinuation extends c_2 {
    public BrowserObservation label;
    public Click dispatcher;
    public ClickDispatch clickDispatch;
    public long clickedAt;
    public Object result;
    public int label2;
    public BrowserTab state;
    public final DshBrowserController owner;

    public DispatchContinuation(DshBrowserController owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // ud.c_2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label2 |= 0x80000000;
        return owner.clickRef(null, this);
    }
}
