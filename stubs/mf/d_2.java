/** Stands for kotlin-reflect's JavaTypeResolverKt (mf.d_2; a = java.lang.Class's fully qualified name) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package mf;

public class d_2 {
    public static final xf.c_2 a = new xf.c_2("java.lang.Class");
}
