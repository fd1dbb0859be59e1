/** Stands for kotlin-reflect's ReflectJavaArrayType (ze.i_2; b = the component type) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

public class i_2 implements of.d_2 {
    public final java.lang.reflect.Type a;
    public final of.d_2 b;

    public i_2(java.lang.reflect.Type reflectType, of.d_2 componentType) {
        this.a = reflectType;
        this.b = componentType;
    }
}
