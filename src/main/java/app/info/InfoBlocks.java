package app.info;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An information block (com.ralbetro.mca.ComposeContentLambda3 kind 18, which hands it its second, first and third
 * slots in that order): three lines of text in a card, the first as its title in bold. Blank lines are left out.
 * enabled is shown by the card's state only (the stand-in greys nothing): the block has no action of its own.
 * Kind 18 is built nowhere in the tree, so the slots' roles are read from their order alone.
 */
public final class InfoBlocks {
    private InfoBlocks() {
    }

    private static final long UNSPECIFIED = 16L;

    private static void line(Object composer, String text, boolean bold) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        TextPolicy.emit(composer, text, Widgets.mod(null), UNSPECIFIED, 0L, bold ? new y2.k_2(700) : null, 1,
                Integer.MAX_VALUE, null);
    }

    /** Composable: title, body and note in one card. */
    public static void InfoBlock(String title, String body, String note, boolean enabled, androidx.compose.runtime.m_2 composer, int changed) {
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            line(c, title, true);
            line(c, body, false);
            line(c, note, false);
            return Unit.INSTANCE;
        };
        Containers.emit(composer, Widgets.mod(null), false, null, enabled, 0L, 12f, "card", content);
    }
}
