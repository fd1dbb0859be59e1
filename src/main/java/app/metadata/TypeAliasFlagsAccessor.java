/*
 * Property reference whose get reads the flags field of a FlaggedType. It is shared through
 * INSTANCE.
 */
package app.metadata;

import ee.o_2;

public final class TypeAliasFlagsAccessor extends o_2 {
   public static final TypeAliasFlagsAccessor INSTANCE = new TypeAliasFlagsAccessor(FlaggedType.class, "flags", "getFlags$kotlin_metadata()I", 0);

   public TypeAliasFlagsAccessor(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // A receiver of any other class throws ClassCastException.
      return ((FlaggedType)receiver).flags;
   }
}
