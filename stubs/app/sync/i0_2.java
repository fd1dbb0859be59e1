/** Stands for kotlinx-coroutines' nullArrayFactory() of combine (flow.FlowKt__ZipKt; a = the factory, which answers null so combineInternal passes its own array). */
package app.sync;

public final class i0_2 implements kotlin.jvm.functions.Function0<Object[]> {
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }

    @Override
    public Object[] invoke() {
        return null;
    }
}
