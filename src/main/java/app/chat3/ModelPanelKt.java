package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The model panel composable (ComposeContentLambda kind 1 shows it with the chat state, its
 * callbacks and the generation parameters). Neither its body nor any text of it is in the first
 * commit, so, in the way of the other chat composables (ChatUiSupport), it shows nothing of its own.
 */
public final class ModelPanelKt {
    private ModelPanelKt() {
    }

    /** Composable; callers pass (ChatUiState,ValueSupplier,ValueSupplier,UnaryFunction,BinaryFunction,GenerationParams,UnaryFunction,ValueSupplier,UnaryFunction,ValueSupplier,ValueSupplier,Composer,int). */
    public static void ModelPanel(ChatUiState state, Object onOpen, Object onClose, Object onSelect, Object onChange,
            Object generationParams, Object onFirst, Object onSecond, Object onThird, Object onFourth, Object onFifth,
            m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
