/** Stands for a composable content holder whose Content runs in a scope (stand-in; app.chat.ui.ComposeContentLambda kind 20 is its restart lambda: Content(scope, composer, changed)). */
package slots;

public interface ScopedContent {
    void Content(ContentScope scope, androidx.compose.runtime.m_2 composer, int changed);
}
