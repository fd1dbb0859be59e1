/** Stands for kotlin-reflect's ReflectJavaClass (ze.o_2; c() = its fully qualified name) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

public class o_2 {
    public final Class<?> a;

    public o_2(Class<?> klass) {
        this.a = klass;
    }

    public xf.c_2 c() {
        String name = a.getCanonicalName();
        return name == null ? null : new xf.c_2(name);
    }
}
