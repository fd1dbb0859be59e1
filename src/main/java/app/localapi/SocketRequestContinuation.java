/*
 * Holds the state of a suspended ErrorResult.execute call, keeping the label and locals across
 * suspension. invokeSuspend stores the resumption result, sets the high bit of label to flag a
 * resumed call, and re-enters execute with this object.
 */
package app.localapi;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

import org.json.JSONException;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SocketRequestContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public RequestHandler handler;
   public Socket socket;
   public List candidates;
   public String requestId;
   public ApiRequest request;
   public String path;

   public SocketRequestContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException, JSONException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ErrorResult.execute(null, null, null, this);
   }
}
