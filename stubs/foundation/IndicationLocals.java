/** Stands for Compose's LocalIndication under the name foundation.IndicationLocals.current (= q.x0_2.a). */
package foundation;

public final class IndicationLocals {
    public static final androidx.compose.runtime.z2_2 current = q.x0_2.a;

    private IndicationLocals() {
    }
}
