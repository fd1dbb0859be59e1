package app.labels;

import androidx.compose.runtime.MutableState;
import app.agent3.SettingsContent;

/**
 * A show/hide toggle's label under the name ModelDetailCard builds it by: the label composables of
 * app.agent3.SettingsContent (kind 20 there: 收起详情 while the state is true, else 详情; its twin card
 * ProjectInfoCard builds SettingsContent kind 19 directly). Runs that class's body for the kind.
 */
public final class ToggleLabelContent implements de.o_2 {
    private final SettingsContent content;

    public ToggleLabelContent(int kind, MutableState state) {
        this.content = new SettingsContent(kind, state);
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return content.f(scope, composer, changed);
    }
}
