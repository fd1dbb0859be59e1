/*
 * Keeps a paused probe call's mutex, attempt count, loop position and socList, and resumes it by
 * saving the result and calling owner.probe again with this object.
 */
package app.imageengine;

import java.util.List;

import app.callbacks.UnaryFunction;
import mh.Mutex;
import ud.ContinuationImpl;

// Continuation state for InstallContinuation.probe.
public final class ProbeContinuation extends ContinuationImpl {
  public Mutex probeResult;
  public int attemptCount;
  public int loopIndex;
  public List socList;
  public Object rawResult;
  public int resultFlags;
  public UnaryFunction response;
  public final InstallContinuation owner;
  public ProbeContinuation(InstallContinuation installContinuation, ContinuationImpl completion) {
      super(completion);
      owner = installContinuation;
  }

  @Override
  public final Object invokeSuspend(Object result) {
      rawResult = result;
      // High bit set on each resume; the other arguments are null or 0.
      resultFlags |= Integer.MIN_VALUE;
      return owner.probe(null, 0, null, this);
  }
}
