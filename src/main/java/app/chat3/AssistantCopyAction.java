package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.GenerationParams;

/**
 * The role card row's copy button (app.settings2.SearchPanel kind 2) under the name the row gives it:
 * the same action as ChatMessage4 (the editor's 21 states - name first, draft message last - the
 * dismiss and submit callbacks, the assistant and the two parameter sets, in the same order): it
 * submits a "副本" of the assistant built from the editor states.
 */
public final class AssistantCopyAction extends ChatMessage4 {
    public AssistantCopyAction(MutableState s1, MutableState s2, MutableState s3, MutableState s4, MutableState s5,
            MutableState s6, MutableState s7, MutableState s8, MutableState s9, MutableState s10, MutableState s11,
            MutableState s12, MutableState s13, MutableState s14, MutableState s15, MutableState s16, MutableState s17,
            MutableState s18, MutableState s19, MutableState s20, MutableState s21, ValueSupplier onDismiss,
            UnaryFunction submit, AssistantUiItem assistant, GenerationParams params, GenerationParams defaults) {
        super(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, onDismiss,
                submit, assistant, params, defaults);
    }
}
