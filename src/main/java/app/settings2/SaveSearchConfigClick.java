package app.settings2;

import app.callbacks.NullaryFunction;
import app.callbacks.UnaryFunction;

/**
 * The web search form's save click (SearchConfigContent): ConfirmActionHandler under the name the
 * form builds it by, with the same twenty states; the form calls it as a NullaryFunction.
 */
public final class SaveSearchConfigClick extends ConfirmActionHandler implements NullaryFunction {
    public SaveSearchConfigClick(UnaryFunction onSave, androidx.compose.runtime.e1_2 s1, androidx.compose.runtime.e1_2 s2,
            androidx.compose.runtime.e1_2 s3, androidx.compose.runtime.e1_2 s4, androidx.compose.runtime.e1_2 s5,
            androidx.compose.runtime.e1_2 s6, androidx.compose.runtime.e1_2 s7, androidx.compose.runtime.e1_2 s8,
            androidx.compose.runtime.e1_2 s9, androidx.compose.runtime.e1_2 s10, androidx.compose.runtime.e1_2 s11,
            androidx.compose.runtime.e1_2 s12, androidx.compose.runtime.e1_2 s13, androidx.compose.runtime.e1_2 s14,
            androidx.compose.runtime.e1_2 s15, androidx.compose.runtime.e1_2 s16, androidx.compose.runtime.e1_2 s17,
            androidx.compose.runtime.e1_2 s18, androidx.compose.runtime.e1_2 s19, androidx.compose.runtime.e1_2 s20, int mode) {
        super(onSave, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, mode);
    }
}
