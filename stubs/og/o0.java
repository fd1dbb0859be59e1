/** Stands for kotlin-reflect's TypeProjection (og.o0) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public interface o0 {
}
