/** Stands for kotlin-reflect's JavaToKotlinClassMapper (se.e_2; c = mapJavaToKotlin, b = convertReadOnlyToMutable) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package se;

public class e_2 {
    public static te.e_2 c(xf.c_2 fqName, qe.i_2 builtIns) {
        throw new UnsupportedOperationException("stand-in: e_2.c");
    }

    public static te.e_2 b(te.e_2 readOnly) {
        throw new UnsupportedOperationException("stand-in: e_2.b");
    }
}
