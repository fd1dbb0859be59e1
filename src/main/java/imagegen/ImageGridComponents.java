package imagegen;

import androidx.compose.runtime.Composer;
import app.agent.ui2.ModelSettingsLambda;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ComposeHost;
import java.util.List;
import ui.Modifier2;

/** The model menu's list of one source's models (ComposeContentLambda5 kind 4 restarts it). */
public final class ImageGridComponents {
    private ImageGridComponents() {
    }

    /**
     * Lists host's models under its title; an empty list shows the empty note and the model manager button
     * (onLoadModels). The body is ModelSettingsLambda kind 3, which lays itself out with its own padding, so
     * modifier is not applied; selected colours the title as the chosen source, and every model stays enabled.
     */
    public static void renderImageGrid(ComposeHost host, List models, boolean selected, UnaryFunction onSelectModel,
            BinaryFunction onConfigDialog, ValueSupplier onLoadModels, Modifier2 modifier, Composer composer, int changed) {
        new ModelSettingsLambda(host, selected, models, onLoadModels, false, onSelectModel, onConfigDialog)
                .invoke(composer, changed);
    }
}
