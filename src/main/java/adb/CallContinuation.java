/*
 * Continuation state for RootChannel.runShell that keeps timeoutMillis and the result. Resuming
 * sets the sign bit of label and re-enters runShell with null and 0.
 */
package adb;

public final class CallContinuation extends ud.c_2 {
  public long timeoutMillis;
  public Object result;
  public int label;
  public final RootChannel owner;

  public CallContinuation(RootChannel _outer, ud.c_2 completion) {
    super(completion);
    owner = _outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.runShell(null, 0L, this);
  }
}
