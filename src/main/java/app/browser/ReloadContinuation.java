/*
 * Stores a navigateHistory call's progress, including the decision and helper locals, across
 * suspensions.
 */
package app.browser;

/**
 * {@link DshBrowserController#navigateHistory} 的挂起续体。
 */
public final class ReloadContinuation extends ud.c_2 {
    public Object result;
    public final DshBrowserController owner;
    public int label;
    public NavigationDecision decision;
    public NavAction helper;


    public ReloadContinuation(DshBrowserController owner, ud.c_2 completion) {
       super(completion);
       this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
       this.result = value;
       // The sign bit in label tells navigateHistory to continue from its saved step rather than
       // begin a new navigation.
       this.label |= Integer.MIN_VALUE;
       return this.owner.navigateHistory(null, this);
    }
 }
