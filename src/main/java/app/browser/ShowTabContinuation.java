/*
 * Holds a runOperation call's locals, the call and the ref, together with its resume point while
 * suspended.
 */
package app.browser;

/**
 * {@link DshBrowserController#runOperation} 的挂起续体。
 */
public final class ShowTabContinuation extends ud.c_2 {
 public Object result;
 public final DshBrowserController owner;
 public int label;
 public BrowserCall call;
 public ee.t_2 ref;


 public ShowTabContinuation(DshBrowserController owner, ud.c_2 completion) {
  super(completion);
  this.owner = owner;
 }


 @Override
 public final Object invokeSuspend(Object value) {
  this.result = value;
  // Marking label's sign bit makes runOperation resume from the saved state.
  this.label |= Integer.MIN_VALUE;
  return this.owner.runOperation(null, this);
 }
}
