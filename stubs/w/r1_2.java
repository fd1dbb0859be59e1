/** Stands for Compose's RowKt under its short name w.r1_2 (stand-in): a = rowMeasurePolicy(arrangement, verticalAlignment). */
package w;

public class r1_2 {
    public r1_2() {
    }

    public static s1_2 a(b_2 horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new s1_2(horizontalArrangement, verticalAlignment);
    }
}
