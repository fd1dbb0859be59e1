/*
 * Preserves a loadPage call's progress, including the url local, between suspensions.
 */
package app.browser;

/**
 * {@link DshBrowserController#loadPage} 的挂起续体。
 */
public final class NavigateContinuation extends ud.c_2 {
  public Object result;
  public final DshBrowserController owner;
  public int label;
  public String url;


  public NavigateContinuation(DshBrowserController owner, ud.c_2 completion) {
    super(completion);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The sign bit in label marks re-entry; the null arguments are not used because loadPage
    // restores its state from this object.
    this.label |= Integer.MIN_VALUE;

    return this.owner.loadPage(null, null, this);
  }
}
