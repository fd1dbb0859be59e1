package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The chat screen's top-level composables (each shows the text it is given and runs its content slots, through ChatUiSupport) and the helpers their callers use.
 */
public final class ActiveProbeRequest {
    private ActiveProbeRequest() {
    }

    /** Whether a flag state holds true. */
    public static boolean isTrue(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Composable; callers pass (a_2,a_2,ChatUiState,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,k_2,k_2,k_2,a_2,a_2,a_2,q_2,Composer,int,int). */
    public static void Content(Object firstAction, Object secondAction, Object uiState, Object thirdAction, Object fourthAction, Object fifthAction, Object sixthAction, Object seventhAction, Object eighthAction, Object ninthAction, Object tenthAction, Object firstHandler, Object secondHandler, Object thirdHandler, Object eleventhAction, Object twelfthAction, Object thirteenthAction, Object modifier, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (ValueSupplier,ValueSupplier,ChatUiState,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,UnaryFunction,UnaryFunction,UnaryFunction,ValueSupplier,ValueSupplier,ValueSupplier,Modifier2,Composer,int,int). */
    public static void MenuContent(Object valueSupplier2, Object pages, Object state, Object valueSupplier, Object onSelectKnowledgeBase, Object onBack, Object onRefreshKnowledgeBase, Object onSearchQueryChange, Object onSortContent, Object onFilterContent, Object onLoadLorebooks, Object onRetryKnowledgeBase, Object onOpenContentList, Object onExpandContent, Object valueSupplier3, Object valueSupplier4, Object onClose, Object modifier, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier);
    }

    /**
     * The re-entry point SuspendedCallContinuation's saved frame resumes. Nothing in this code
     * makes a first call of it, so a frame can only reach it without having been started, which
     * is an error.
     */
    public static Object execute(Object argument, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }
}
