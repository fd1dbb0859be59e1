/** Stands for kotlin-reflect's JavaTypeResolver erased-upper-bound computation (mf.c_2: the lazy type's body) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package mf;

public class c_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object resolver;
    public final Object typeParameter;
    public final Object attributes;
    public final Object constructor;
    public final Object javaType;
    public final int kind;

    public c_2(Object resolver, Object typeParameter, Object attributes, Object constructor, Object javaType, int kind) {
        this.resolver = resolver;
        this.typeParameter = typeParameter;
        this.attributes = attributes;
        this.constructor = constructor;
        this.javaType = javaType;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("stand-in: c_2.invoke");
    }
}
