/*
 * Reads field a of a w0_2 as a boxed Integer under the property name "flags"; a thisRef that is
 * not a w0_2 fails the cast.
 */
package prirozo;

import app.metadata.w0_2;

import ee.o_2;

public final class W0FlagsProperty extends o_2 {
        public static final int FLAGS_INDEX  = 0;

        static {
            new W0FlagsProperty(w0_2.class, "flags", "getFlags$kotlin_metadata()I", 0);
        }

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((w0_2) thisRef).a);
        }

        public W0FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
