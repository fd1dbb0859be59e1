package app.chat3;

/**
 * The image prompt surface's content under the name ImageGenerationContent builds it by: PromptEditorContent over the
 * same eight captures in the same order (the taggable source, two colours, the input path, the change callback, the
 * two states, the recent items).
 */
public final class InputSurfaceContent extends PromptEditorContent {
    public InputSurfaceContent(Taggable source, long color, long backgroundColor, String label, de.k_2 onChange,
            androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState focusState, RecentItemsHolder recentItems) {
        super(source, color, backgroundColor, label, de.Adapt.unary(onChange), (androidx.compose.runtime.e1_2) valueState,
                (androidx.compose.runtime.e1_2) focusState, recentItems);
    }
}
