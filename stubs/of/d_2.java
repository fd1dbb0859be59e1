/** Stands for kotlin-reflect's JavaType (of.d_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package of;

public interface d_2 {
}
