/*
 * Continuation state for RootChannel.runCommand that keeps startMillis and name besides the
 * result. Resuming sets the sign bit of label and re-enters runCommand with null and 0.
 */
package adb;

public final class StepContinuation extends ud.c_2 {
  public long startMillis;
  public String name;
  public Object result;
  public int label;
  public final RootChannel owner;

  public StepContinuation(RootChannel _outer, ud.c_2 completion) {
    super(completion);
    owner = _outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.runCommand(null, 0L, this);
  }
}
