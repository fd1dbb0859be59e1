/** Stands for kotlin-reflect's DescriptorUtils (ag.f_2; g = getFqName) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ag;

public class f_2 {
    public static xf.d_2 g(Object descriptor) {
        throw new UnsupportedOperationException("stand-in: f_2.g");
    }
}
