/** Stands for qe.p_2, kotlin-reflect's StandardNames under an R8 name (f = kotlin.reflect, l = kotlin, the built-ins' packages; stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qe;

public class p_2 {
    public p_2() {
    }

    public static final xf.c_2 f = new xf.c_2("kotlin.reflect");

    public static final xf.c_2 l = new xf.c_2("kotlin");

    public static <R> R u1(Object p0) {
        throw new UnsupportedOperationException("stand-in: p_2.u1");
    }

    /** KOTLIN_REFLECT_FQ_NAME under its second short name (ReflectionTypes' class ids). */
    public static final xf.c_2 i = f;
}
