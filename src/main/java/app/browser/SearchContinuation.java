/*
 * Holds suspension state for DshBrowserController.openTab; on resume it stores the incoming value
 * and calls openTab with null and itself.
 */
package app.browser;

public final class SearchContinuation extends ud.c_2 {
    public String L$0;
    public String L$1;
    public int label;
    public final DshBrowserController owner;
    public Object result;

    public SearchContinuation(DshBrowserController dshBrowserController, ud.c_2 continuation) {
        super(continuation);
        this.owner = dshBrowserController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // It sets the sign bit of label before re-entering openTab.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openTab(null, this);
    }
}
