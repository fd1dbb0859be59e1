/*
 * Property reference whose get reads the flags field of a FlaggedType, shared through INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class TypeFlagsAccessor extends o_2 {
   public static final TypeFlagsAccessor INSTANCE = new TypeFlagsAccessor(FlaggedType.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public TypeFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // A receiver of any other class throws ClassCastException.
      return ((FlaggedType)receiver).flags;
   }
}
