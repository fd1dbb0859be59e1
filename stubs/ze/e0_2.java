/** Stands for kotlin-reflect's ReflectJavaWildcardType (ze.e0_2; a = the reflected wildcard, c() = its bound or null) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

public class e0_2 implements of.d_2 {
    public final java.lang.reflect.WildcardType a;
    private final of.d_2 bound;

    public e0_2(java.lang.reflect.WildcardType reflectType, of.d_2 bound) {
        this.a = reflectType;
        this.bound = bound;
    }

    public of.d_2 c() {
        return bound;
    }
}
