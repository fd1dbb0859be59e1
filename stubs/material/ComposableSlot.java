/** Stands for a Material composable slot whose Content takes one argument (stand-in; app.chat.ui.ComposeContentLambda kind 21 is its restart lambda: Content(arg, composer, changed)). */
package material;

public interface ComposableSlot {
    void Content(Object arg, androidx.compose.runtime.m_2 composer, int changed);
}
