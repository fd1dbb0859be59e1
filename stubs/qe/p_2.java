/** Stands for qe.p_2, kotlin-reflect's StandardNames under an R8 name (l = kotlin, i = kotlin.reflect, f = kotlin.coroutines, the built-ins' packages: f is where FunctionClassDescriptor finds SuspendFunctionN; stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qe;

public class p_2 {
    public p_2() {
    }

    /** COROUTINES_PACKAGE_FQ_NAME (FunctionClassDescriptor: the reflected suspend kind extends SuspendFunctionN there). */
    public static final xf.c_2 f = new xf.c_2("kotlin.coroutines");

    public static final xf.c_2 l = new xf.c_2("kotlin");

    public static <R> R u1(Object p0) {
        throw new UnsupportedOperationException("stand-in: p_2.u1");
    }

    /** KOTLIN_REFLECT_FQ_NAME (ReflectionTypes' class ids, KFunction). */
    public static final xf.c_2 i = new xf.c_2("kotlin.reflect");
}
