/** Stands for eg.TypeUtils (stand-in: members as the code names them; behaviour not reproduced). */
package eg;

public class TypeUtils {
    public TypeUtils() {
    }

    public static <R> R erasedUpperBound(Object p0) {
        throw new UnsupportedOperationException("stand-in: TypeUtils.erasedUpperBound");
    }
}
