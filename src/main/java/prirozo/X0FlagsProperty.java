/*
 * Shared INSTANCE for the "flags" property of x0_2; get returns the cast receiver's int field a
 * wrapped by Integer.valueOf.
 */
package prirozo;

import app.metadata.x0_2;

import ee.o_2;

public final class X0FlagsProperty extends o_2 {
        public static final X0FlagsProperty INSTANCE = new X0FlagsProperty(x0_2.class, "flags", "getFlags$kotlin_metadata()I", 0);

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((x0_2) thisRef).a);
        }

        public X0FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
