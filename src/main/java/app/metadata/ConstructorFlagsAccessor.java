/*
 * Property reference whose get reads the flags field of a FlaggedConstructor. It is shared through
 * INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class ConstructorFlagsAccessor extends o_2 {
   public static final ConstructorFlagsAccessor INSTANCE = new ConstructorFlagsAccessor(FlaggedConstructor.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public ConstructorFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // Throws ClassCastException for any other receiver type, and the int is boxed on return.
      return ((FlaggedConstructor)receiver).flags;
   }
}
