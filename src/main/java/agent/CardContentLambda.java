package agent;

import androidx.compose.runtime.MutableState;

/**
 * Composable contents under the name app.chat3.ContentLambda6 builds them with. The (kind, state)
 * form is app.agent3.SettingsContent's with the same kind (built nowhere else): kind 7 is the
 * style preset button's label, the name of the preset whose id the state holds. It hands on to a
 * SettingsContent rather than extending it, so other forms built under this name can join beside it.
 */
public final class CardContentLambda implements de.o_2 {
    public final de.o_2 body;

    public CardContentLambda(int kind, MutableState state) {
        this.body = new app.agent3.SettingsContent(kind, state);
    }

    @Override
    public final Object f(Object receiver, Object composer, Object changed) {
        return this.body.f(receiver, composer, changed);
    }
}
