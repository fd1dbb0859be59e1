/** Stands for a Material composable slot whose Content runs in a SlotScope (stand-in; app.chat.ui.ComposeContentLambda kind 22 is its restart lambda: Content(scope, composer, changed)). */
package material;

public interface ScopedSlot {
    void Content(SlotScope scope, androidx.compose.runtime.m_2 composer, int changed);
}
