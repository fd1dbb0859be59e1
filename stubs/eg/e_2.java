/** Stands for kotlin-reflect's DescriptorUtilsKt (eg.e_2; e = builtIns of a descriptor) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package eg;

public class e_2 {
    public static qe.i_2 e(Object descriptor) {
        throw new UnsupportedOperationException("stand-in: e_2.e");
    }
}
