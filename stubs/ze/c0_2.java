/** Stands for kotlin-reflect's ReflectJavaTypeParameter (ze.c0_2; a = the reflected type variable) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

public class c0_2 {
    public final java.lang.reflect.TypeVariable<?> a;

    public c0_2(java.lang.reflect.TypeVariable<?> typeVariable) {
        this.a = typeVariable;
    }
}
