/*
 * Captures the inputs of ImageGenerationScreens.ModelSelectionPanel and, when called with a
 * Composer and an Integer, renders that panel with them and returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import java.util.List;

public final class ChatTopBarContent implements BinaryFunction {
    public final List options;
    public final String selectedId;
    public final String emptyLabel;
    public final boolean compact;
    public final boolean enabled;
    public final boolean autoDetectEnabled;
    public final UnaryFunction onSelect;

    public ChatTopBarContent(List options, String selectedId, String emptyLabel, boolean compact, boolean enabled, boolean autoDetectEnabled, UnaryFunction onSelect, int changed) {
        this.options = options;
        this.selectedId = selectedId;
        this.emptyLabel = emptyLabel;
        this.compact = compact;
        this.enabled = enabled;
        this.autoDetectEnabled = autoDetectEnabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags given to the panel come from androidx.compose.runtime.s_2.R(1); the incoming
        // Integer is only cast, so a second argument that is not an Integer throws
        // ClassCastException before anything renders.
        int flags = androidx.compose.runtime.s_2.R(1);
        // Arguments follow the field order, and options and onSelect reach the panel exactly as
        // captured.
        ImageGenerationScreens.ModelSelectionPanel(this.options, this.selectedId, this.emptyLabel, this.compact, this.enabled, this.autoDetectEnabled, de.Adapt.function1(this.onSelect), composer, flags);
        return nd.a0_2.a;
    }
}
