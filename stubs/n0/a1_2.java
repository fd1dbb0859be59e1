/** Stands for a Compose (foundation/material3/animation) class under its short name n0.a1_2 (plain stand-in). */
package n0;

public class a1_2 {
    public static Object a;
    public a1_2() {}
    /** A box of the content at the alignment (modifier, alignment, content). */
    public static void b(Object modifier, Object alignment, Object content, Object composer, Object changed) {
        androidx.compose.foundation.Widgets.node(composer, w.o_2.d(alignment, false), modifier instanceof k1.q_2 ? modifier : null,
                () -> androidx.compose.foundation.Widgets.content(content, w.s_2.a, composer));
    }

    /** DisableSelection(content): the content, as it is (no selection under the stand-in). */
    public static void a(Object content, Object composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }

    /** SelectionContainer(modifier, content): the content, as it is (no selection handles under the stand-in). */
    public static void c(Object modifier, Object content, Object composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
