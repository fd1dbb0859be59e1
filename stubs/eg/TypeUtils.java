/** Stands for eg.TypeUtils, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package eg;

public class TypeUtils {
    public TypeUtils() {
    }

    /** getBuiltIns(descriptor) (as JavaTypeProjections reads it: asDefault = getNothingType). */
    public static qe.i_2 erasedUpperBound(Object p0) {
        throw new UnsupportedOperationException("stand-in: TypeUtils.erasedUpperBound");
    }
}
