/*
 * Property reference whose get reads the flags field of a FlaggedMember. It is shared through
 * INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class FunctionFlagsAccessor extends o_2 {
   public static final FunctionFlagsAccessor INSTANCE = new FunctionFlagsAccessor(FlaggedMember.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public FunctionFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // Throws ClassCastException for any other receiver, and boxes the int on return.
      return ((FlaggedMember)receiver).flags;
   }
}
