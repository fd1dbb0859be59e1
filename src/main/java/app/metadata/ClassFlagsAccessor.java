/*
 * Property reference whose get reads the flags field of a FlaggedDeclaration. It is shared through
 * INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class ClassFlagsAccessor extends o_2 {
   public static final ClassFlagsAccessor INSTANCE = new ClassFlagsAccessor(FlaggedDeclaration.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public ClassFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // Throws ClassCastException for any other receiver, and boxes the int on return.
      return ((FlaggedDeclaration)receiver).flags;
   }
}
