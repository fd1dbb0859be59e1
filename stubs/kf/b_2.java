/** Stands for kotlin-reflect's LazyJavaAnnotations (kf.b_2: the annotations of a Java element, read lazily; the stand-in reads none) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package kf;

public class b_2 extends ue.h_2 {
    public final Object context;
    public final Object owner;
    public final boolean freshlySupportedTypeUseAnnotations;

    public b_2(Object context, Object owner, boolean freshlySupportedTypeUseAnnotations) {
        this.context = context;
        this.owner = owner;
        this.freshlySupportedTypeUseAnnotations = freshlySupportedTypeUseAnnotations;
    }
}
