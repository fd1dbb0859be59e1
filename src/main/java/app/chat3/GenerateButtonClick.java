package app.chat3;

/**
 * The image generate/stop button's click under the name ImageGenerationContent builds it by: ClickHandler over the same
 * captures in the same order (generating, haptics, stop, the input path, generate, the two states it checks) - while
 * generating, a confirm haptic and stop; otherwise a confirm (path given) or tick haptic and generate.
 */
public final class GenerateButtonClick extends ClickHandler {
    public GenerateButtonClick(boolean isGenerating, app.feedback.ui.HapticFeedbackHelper haptics, de.a_2 onStop, String imagePath,
            de.a_2 onGenerate, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        super(isGenerating, haptics, de.Adapt.valueSupplier(onStop), imagePath, de.Adapt.valueSupplier(onGenerate),
                (androidx.compose.runtime.e1_2) firstState, (androidx.compose.runtime.e1_2) secondState);
    }
}
