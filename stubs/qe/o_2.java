/** Stands for kotlin-reflect's StandardNames (qe.o_2; d = FqNames.unit, the unsafe name kotlin.Unit) (stand-in: kotlin-reflect is not on the class path). */
package qe;

public final class o_2 {
    public static final xf.d_2 d = new xf.d_2("kotlin.Unit");

    private o_2() {
    }
}
