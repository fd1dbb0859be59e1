/*
 * Maps an ImageDisplayRequest to a projection: a request with no URI yields ABSENT with no
 * request, the current projection from stateSource is returned as is when its request matches, and
 * any other case yields a new LOADING projection.
 */
package app.chat3;

public final class ContextSummaryLoader {
   public final ChatStateAction stateSource;
   public final StateSetter2 stateSetter;

   public ContextSummaryLoader(ChatStateAction stateSource, StateSetter2 stateSetter) {
      this.stateSource = stateSource;
      this.stateSetter = stateSetter;
   }

   public final ImageDisplayProjection resolve(ImageDisplayRequest request) {
      ee.l_2.i("request", request);
      if(!request.hasUri) {
         return new ImageDisplayProjection(LoadState.ABSENT, null, null);
      } else {
         // A null current value, or one whose request is null, falls through to LOADING.
         ImageDisplayProjection current = (ImageDisplayProjection)this.stateSource.b();
         if(current != null) {
            ImageDisplayRequest currentRequest = current.request;
            // Reuse the current projection only when it was made for a matching request.
            if(currentRequest != null && currentRequest.matches(request)) {
               return current;
            }
         }

         return new ImageDisplayProjection(LoadState.LOADING, request, null);
      }
   }
}
