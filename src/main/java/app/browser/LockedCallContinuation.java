/*
 * Carries a bindBrowser call's locals across suspensions, including the mutex field and a count,
 * and re-enters bindBrowser when resumed.
 */
package app.browser;

/**
 * {@link BrowserConnection#bindBrowser} 的挂起续体。
 */
public final class LockedCallContinuation extends ud.c_2 {
    public Object result;
    public final BrowserConnection owner;
    public int label;
    public mh.a_2 mutex;


    public int count;


    public LockedCallContinuation(BrowserConnection owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) throws BrowserException {
        this.result = value;
        // The sign bit in label signals a resumption, so bindBrowser continues from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindBrowser(this);
    }
}
