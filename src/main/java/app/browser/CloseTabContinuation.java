/*
 * Keeps the state of a findElements call across suspensions: the resumed value, the resume point,
 * and the helper and session locals.
 */
package app.browser;

/**
 * {@link DshBrowserController#findElements} 的挂起续体。
 */
public final class CloseTabContinuation extends ud.c_2 {
    public Object result;
    public final DshBrowserController owner;
    public int label;
    public Find helper;
    public BrowserTab session;


    public CloseTabContinuation(DshBrowserController owner, ud.c_2 completion) {
       super(completion);
       this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
       this.result = value;
       // Setting the sign bit of label tells findElements this is a resumption of saved state, not
       // a fresh call.
       this.label |= Integer.MIN_VALUE;
       return this.owner.findElements(null, this);
    }
 }
