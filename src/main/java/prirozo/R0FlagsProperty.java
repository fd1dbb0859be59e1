/*
 * Property object named "flags" for r0_2 receivers; get reads the int field a of the cast thisRef
 * and returns it boxed.
 */
package prirozo;

import app.metadata.r0_2;

import ee.o_2;

public final class R0FlagsProperty extends o_2 {
        public static final int FLAGS_INDEX  = 0;

        static {
            new R0FlagsProperty(r0_2.class, "flags", "getFlags$kotlin_metadata()I", 0);
        }

        @Override
        public Object get(Object thisRef) {
            return Integer.valueOf(((r0_2) thisRef).a);
        }

        public R0FlagsProperty(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
