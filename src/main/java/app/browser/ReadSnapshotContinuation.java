/*
 * Keeps an invokeBrowser call's resumed value, resume point and url local while it is suspended.
 */
package app.browser;

import org.json.JSONException;

/**
 * {@link BrowserConnection#invokeBrowser} 的挂起续体。
 */
public final class ReadSnapshotContinuation extends ud.c_2 {
  public Object result;
  public final BrowserConnection owner;
  public int label;

  public String url;


  public ReadSnapshotContinuation(BrowserConnection owner, ud.c_2 completion) {
    super(completion);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object value) throws BrowserException, JSONException {
    this.result = value;
    // Setting label's sign bit makes invokeBrowser treat this as a resumption, and the null
    // argument is replaced by saved state.
    this.label |= Integer.MIN_VALUE;
    return this.owner.invokeBrowser(null, this);
  }
}
