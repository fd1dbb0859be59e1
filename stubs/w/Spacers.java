/** Stands for Compose's SpacerKt under the name w.Spacers (spacer = Spacer, as w.c_2.g). */
package w;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        c_2.g(composer, modifier);
    }
}
