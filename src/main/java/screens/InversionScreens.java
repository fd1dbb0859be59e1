package screens;

import app.composables.ComposableHolder;

/**
 * The textual inversion screen com.ralbetro.mca.ProgressCallback's default kind restarts (state and three
 * actions), and the label of its pick button (kind 28). No file builds those kinds and the first commit holds no
 * body for the screen, so render takes its group and shows nothing, as the project's other bodyless composables
 * do. The label has no first-commit text: 选择, from the code's own names (pickLabel / PickAction).
 */
public final class InversionScreens {
    private InversionScreens() {
    }

    public static final ComposableHolder pickLabel = app.chat3.ChatLambdas.label(0x43480039, "选择");

    public static void render(InversionState state, functions.NullaryFunction onFirstAction, functions.NullaryFunction onSecondAction,
            functions.NullaryFunction onThirdAction, Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
