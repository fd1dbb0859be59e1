/*
 * Property object named "flags" over y0_2: get casts thisRef and boxes its int field a, and the
 * constructor passes all four arguments to o_2.
 */
package prirozo;

import app.metadata.y0_2;

import ee.o_2;

public final class Y0FlagsProperty extends o_2 {
        public static final int FLAGS_INDEX = 0;

        static {
            new Y0FlagsProperty(y0_2.class, "flags", "getFlags$kotlin_metadata()I", 0);
        }

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((y0_2) thisRef).a);
        }

        public Y0FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
