/** Stands for kotlin-reflect's ReflectJavaClassifierType (ze.q_2; a = reflected type, b = classifier, c() = type arguments, d() = isRaw) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ze;

import java.util.List;

public class q_2 implements of.d_2 {
    public final java.lang.reflect.Type a;
    public final Object b;
    private final List<of.d_2> arguments;
    private final boolean raw;

    public q_2(java.lang.reflect.Type reflectType, Object classifier, List<of.d_2> arguments, boolean raw) {
        this.a = reflectType;
        this.b = classifier;
        this.arguments = arguments;
        this.raw = raw;
    }

    public List<of.d_2> c() {
        return arguments;
    }

    public boolean d() {
        return raw;
    }
}
