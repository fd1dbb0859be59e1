/*
 * Dispatches on kind, which is fixed at construction. Kinds 0 and 1 treat the argument as a Uri
 * and launch a MetadataFetchCoroutine on scope, carrying that same kind. Any other kind treats the
 * argument as a Boolean and launches a FlowCollectRunner instead.
 */
package app.chat3;

import android.net.Uri;

import app.callbacks.UnaryFunction;
import app.ui.compose.CoroutineLauncher;
import com.ralbetro.mca.FlowCollectRunner;

public final class UriCallbackHandler implements UnaryFunction {
   public final int kind;
   public final DictionaryViewModel callback;
   public final dh.a0_2 scope;

   public UriCallbackHandler(dh.a0_2 scope, DictionaryViewModel callback, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.kind) {
         case 0: {
            Uri uri = (Uri)p0;
            // A null Uri launches nothing, and the call still returns nd.a0_2.a.
            if (uri != null) {
               MetadataFetchCoroutine fetch = new MetadataFetchCoroutine(this.callback, uri, null, 0);
               CoroutineLauncher.launch(this.scope, null, null, fetch, 3);
            }

            return nd.a0_2.a;
         }
         case 1: {
            Uri uri = (Uri)p0;
            if (uri != null) {
               MetadataFetchCoroutine fetch = new MetadataFetchCoroutine(this.callback, uri, null, 1);
               CoroutineLauncher.launch(this.scope, null, null, fetch, 3);
            }

            return nd.a0_2.a;
         }
         default: {
            // Unboxing throws NullPointerException for a null argument, and a non-Boolean argument
            // throws ClassCastException.
            boolean it = (Boolean)p0;
            FlowCollectRunner runner = new FlowCollectRunner(this.callback, it, null, 3);
            CoroutineLauncher.launch(this.scope, null, null, runner, 3);
            return nd.a0_2.a;
         }
      }
   }
}
