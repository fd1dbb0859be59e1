/** Stands for Compose's ColumnKt under its short name w.u_2 (stand-in): a = columnMeasurePolicy(arrangement, horizontalAlignment). */
package w;

public final class u_2 {
    private u_2() {
    }

    public static v_2 a(d_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new v_2(verticalArrangement, horizontalAlignment);
    }
}
