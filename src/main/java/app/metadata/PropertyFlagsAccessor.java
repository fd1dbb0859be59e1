/*
 * Property reference whose get reads the flags field of a FlaggedMember. It is shared through
 * INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class PropertyFlagsAccessor extends o_2 {
   public static final PropertyFlagsAccessor INSTANCE = new PropertyFlagsAccessor(FlaggedMember.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public PropertyFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // The receiver class is the same as for FunctionFlagsAccessor, and any other receiver throws
      // ClassCastException.
      return ((FlaggedMember)receiver).flags;
   }
}
