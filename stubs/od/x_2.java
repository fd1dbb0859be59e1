/** Stands for Kotlin's EmptyMap (a = the instance; stand-in: an immutable empty map). */
package od;

public final class x_2 extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
