/*
 * Exposes System.currentTimeMillis through the ValueSupplier interface as a single shared function
 * reference, so code that needs the time can take a supplier.
 */
package agent.toolpackage;

import app.callbacks.ValueSupplier;
import runtime.FunctionReferenceBase;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements ValueSupplier {
   public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Returns the current millisecond clock boxed as a Long, because invoke is declared to return
    * Object.
    */
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
