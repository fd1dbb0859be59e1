package chat;

import app.composables.ComposableHolder;

/**
 * The model selector button's label (com.ralbetro.mca.ProgressCallback kind 18, the button that opens model
 * selection for a model kind). No first-commit text: 选择模型, from the code's own names (selectLabel / modelPicker).
 */
public final class ModelContent {
    private ModelContent() {
    }

    public static final ComposableHolder selectLabel = app.chat3.ChatLambdas.label(0x43480038, "选择模型");
}
