/** Stands for kotlin-reflect's OperatorNameConventions under the name app.collections.r_2 (stand-in): g = INVOKE, the name "invoke". */
package app.collections;

public final class r_2 {
    private r_2() {
    }

    public static final xf.e_2 g = xf.e_2.e("invoke");
}
