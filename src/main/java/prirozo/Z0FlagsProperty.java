/*
 * get casts thisRef to z0_2 and returns its int field a boxed; the property is named "flags", and
 * its constructor forwards to o_2.
 */
package prirozo;

import app.metadata.z0_2;

import ee.o_2;

public final class Z0FlagsProperty extends o_2 {
        public static final int FLAGS_INDEX = 0;

        static {
            new Z0FlagsProperty(z0_2.class, "flags", "getFlags$kotlin_metadata()I", 0);
        }

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((z0_2) thisRef).a);
        }

        public Z0FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
