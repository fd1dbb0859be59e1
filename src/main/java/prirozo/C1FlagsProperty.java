/*
 * Read-only "flags" property object over c1_2: get casts thisRef to c1_2 and returns its int field
 * a boxed, so any other receiver throws ClassCastException.
 */
package prirozo;

import app.metadata.c1_2;

import ee.o_2;

public final class C1FlagsProperty extends o_2 {
        public static final int FLAGS_INDEX = 0;

        static {
            new C1FlagsProperty(c1_2.class, "flags", "getFlags$kotlin_metadata()I", 0);
        }

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((c1_2) thisRef).a);
        }

        public C1FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
