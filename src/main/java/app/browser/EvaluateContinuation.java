/*
 * Saves the progress of an openPage call between suspensions, including the session and helper
 * locals.
 */
package app.browser;

/**
 * {@link DshBrowserController#openPage} 的挂起续体。
 */
public final class EvaluateContinuation extends ud.c_2 {
  public BrowserTab session;

  public Object result;

  public final DshBrowserController owner;

  public int label;


  public OpenAction helper;


  public EvaluateContinuation(DshBrowserController owner, ud.c_2 completion) {
    super(completion);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;

    // The sign bit in label marks re-entry, so openPage resumes where it stopped instead of
    // starting over.
    this.label |= Integer.MIN_VALUE;

    return this.owner.openPage(null, this);
  }
}
