/** Stands for kotlin-reflect's JavaToKotlinClassMap (se.d_2; k = read-only to mutable collection names, empty here) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package se;

public class d_2 {
    public static final java.util.HashMap<Object, Object> k = new java.util.HashMap<>();
}
