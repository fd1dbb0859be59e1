package agent.runtime;

import app.model.files.ModelSupport;

/**
 * Continuation state for {@link ModelSupport#submitResumeRequest}.
 */
public final class SubmitResumeRequestContinuation extends ud.c_2 {
   public Object resumeValue;

   /** Label bits; the sign bit marks a resumed call. */
   public int resumeFlags;

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      // Sets the sign bit, which marks the call as resumed, before re-entering
      // submitResumeRequest.
      this.resumeFlags |= Integer.MIN_VALUE;
      // Only this continuation is passed. All seven other arguments are null.
      return ModelSupport.submitResumeRequest(null, null, null, null, null, null, null, this);
   }

   public SubmitResumeRequestContinuation(sd.d_2 completion) {
      super(completion);
   }
}
