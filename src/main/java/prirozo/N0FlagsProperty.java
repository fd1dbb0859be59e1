/*
 * One shared INSTANCE describes a "flags" property of n0_2; get casts the receiver to n0_2 and
 * returns its field a as an Integer.
 */
package prirozo;

import app.metadata.n0_2;

import ee.o_2;

public final class N0FlagsProperty extends o_2 {
        public static final N0FlagsProperty INSTANCE = new N0FlagsProperty(n0_2.class, "flags", "getFlags$kotlin_metadata()I", 0);

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((n0_2) thisRef).a);
        }

        public N0FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
