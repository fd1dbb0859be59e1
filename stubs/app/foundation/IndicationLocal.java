/** Stands for Compose's LocalIndication under the name app.foundation.IndicationLocal.local (= q.x0_2.a). */
package app.foundation;

public final class IndicationLocal {
    public static final androidx.compose.runtime.z2_2 local = q.x0_2.a;

    private IndicationLocal() {
    }
}
