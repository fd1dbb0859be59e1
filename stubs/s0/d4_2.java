/** Stands for Material 3's Icon under its short name s0.d4_2 (stand-in): b = Icon(imageVector), a = Icon(painter); a plain placeholder view. */
package s0;

import androidx.compose.foundation.IconPolicy;

public class d4_2 {
    public d4_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        IconPolicy.emit(composer, imageVector, contentDescription, modifier, tint);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void a(Object painter, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        IconPolicy.emit(composer, painter, contentDescription, modifier, tint);
    }
}
