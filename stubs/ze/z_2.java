/** Stands for kotlin-reflect's ReflectJavaPrimitiveType (ze.z_2; a = the reflected class) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

public class z_2 implements of.d_2 {
    public final Class<?> a;

    public z_2(Class<?> reflectType) {
        this.a = reflectType;
    }
}
