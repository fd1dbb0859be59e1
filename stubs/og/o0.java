/** Stands for kotlin-reflect's TypeProjection (og.o0; b = getType, c = isStarProjection) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public interface o0 {
    /** getType(). */
    default w_2 b() {
        throw new UnsupportedOperationException("stand-in: o0.b");
    }

    /** isStarProjection(). */
    default boolean c() {
        throw new UnsupportedOperationException("stand-in: o0.c");
    }
}
