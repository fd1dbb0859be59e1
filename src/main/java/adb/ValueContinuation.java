/*
 * Continuation state for RootChannel.probeRoot: when resumed it stores the result, sets the sign
 * bit of label and calls probeRoot again with itself.
 */
package adb;

public final class ValueContinuation extends ud.c_2 {
  public Object result;
  public int label;
  public final RootChannel owner;

  public ValueContinuation(RootChannel _outer, ud.c_2 completion) {
    super(completion);
    owner = _outer;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.probeRoot(this);
  }
}
