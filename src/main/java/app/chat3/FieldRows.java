package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The labelled input row of the tool package screens (worked out from ToolPackageAdmin, its one
 * caller): it shows the label, the current value and the hint text, then runs its leading and
 * trailing content slots, through ChatUiSupport.
 */
public final class FieldRows {
    private FieldRows() {
    }

    /** Composable; callers pass (String,UnaryFunction,String,TernaryFunction,ValueSupplier,ValueSupplier,boolean,ValueSupplier,BinaryFunction,String,UnaryFunction,BinaryFunction,Modifier2,Composer,int). */
    public static void LabeledInput(String label, Object onChange, String value, Object content, Object firstAction,
            Object secondAction, boolean enabled, Object thirdAction, Object leading, String hint, Object onSecondChange,
            Object trailing, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, label, value, hint);
        ChatUiSupport.content(composer, leading);
        ChatUiSupport.content(composer, trailing);
    }
}
