/*
 * Continuation that carries the suspended state of one ImageStreamContext.load call. When it is
 * resumed, it stores the resumed value, marks label and calls load again with itself.
 */
package app.localapi;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import ud.Continuation;

public final class SuspendContinuation extends Continuation {
  public Object value;
  public ImageStreamContext pending;
  public ImageStreamContext lastStep;
  public Object result;
  public int label;

  public final ImageStreamContext owner;

  public SuspendContinuation(ImageStreamContext context, Continuation continuation) {
    super(continuation);
    this.owner = context;
  }

  @Override
  public final Object invokeSuspend(Object object) throws IOException, NoSuchAlgorithmException, JSONException {
    this.result = object;
    // Sets only the sign bit; the lower bits of label are kept.
    this.label |= Integer.MIN_VALUE;
    return ImageStreamContext.load(this.owner, null, this);
  }
}
