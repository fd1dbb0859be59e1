/*
 * Property reference whose get reads the flags field of a FlaggedDeclaration. It is shared through
 * INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class ValueParameterFlagsAccessor extends o_2 {
   public static final ValueParameterFlagsAccessor INSTANCE = new ValueParameterFlagsAccessor(FlaggedDeclaration.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public ValueParameterFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // A receiver of any other class throws ClassCastException.
      return ((FlaggedDeclaration)receiver).flags;
   }
}
