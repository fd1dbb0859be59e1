package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The chat screen's reasoning and generation settings composable (it shows the text it is given through ChatUiSupport).
 */
public final class ReasoningSettingsContent {
    private ReasoningSettingsContent() {
    }

    /** Composable; callers pass (boolean,List,boolean,boolean,ReasoningMode,GenerationParams,k_2,a_2,k_2,n_2,k_2,a_2,a_2,Composer,int,int). */
    public static void Content(boolean firstFlag, List items, boolean secondFlag, boolean thirdFlag, Object reasoningMode, Object generationParams, Object firstHandler, Object firstAction, Object secondHandler, Object callback, Object thirdHandler, Object secondAction, Object thirdAction, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null);
    }
}
