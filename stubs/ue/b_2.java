/** Stands for kotlin-reflect's AnnotationDescriptor (ue.b_2; a = its fully qualified name) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class b_2 {
    public final xf.c_2 fqName;

    public b_2(xf.c_2 fqName) {
        this.fqName = fqName;
    }

    public xf.c_2 a() {
        return fqName;
    }
}
