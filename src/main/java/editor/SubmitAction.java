package editor;

import androidx.compose.runtime.MutableState;

/**
 * The submit button of app.ui.ScreenLambda's input row (kind 0): hands the typed text (the input
 * state's value) to onSubmit. The button is enabled only while the text is not blank.
 */
public final class SubmitAction implements functions.Action0 {
    public final int kind;
    public final functions.Action1 onSubmit;
    public final MutableState inputState;

    public SubmitAction(int kind, functions.Action1 onSubmit, MutableState inputState) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.inputState = inputState;
    }

    @Override
    public Object invoke() {
        this.onSubmit.invoke(this.inputState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
