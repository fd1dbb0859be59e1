/** Stands for remember { MutableInteractionSource() }'s block under the name ConversationScreen calls it by (hands on to support.ComposeSupport.newInteractionSource). */
package app.chat3;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A new interaction source, written into the slot the caller just read as empty. */
    public static u.k_2 rememberInteractionSource(androidx.compose.runtime.l0_2 composer) {
        return support.ComposeSupport.newInteractionSource(composer);
    }
}
