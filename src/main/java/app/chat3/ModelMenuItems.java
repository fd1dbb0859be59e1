package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The model menu's rows (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ModelMenuItems {
    private ModelMenuItems() {
    }

    /** Composable; callers pass (ComposableHolder,boolean,ValueSupplier,ComposableHolder,Composer,int). */
    public static void menuItem(Object headerContent, boolean flag1, Object onDismissAction, Object descriptor195, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
        ChatUiSupport.content(composer, headerContent);
        ChatUiSupport.content(composer, descriptor195);
    }

    /** Composable; callers pass (ComposeHost,boolean,boolean,int,ValueSupplier,Composer,int). */
    public static void sourceOption(Object localMode, boolean notEnabled, boolean isLocal, int localCount, Object onLocalSelect, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
