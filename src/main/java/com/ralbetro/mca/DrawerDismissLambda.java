package com.ralbetro.mca;

/**
 * The chat drawer's close action under the name ModalDrawerContent builds it by: ChatImageWorkerContinuation's label 2
 * over the same captures in the same order (close, search-mode state, focus manager, keyboard controller, query and
 * expanded states) - while searching, the search is cleared (ConversationScreen.clearSearch); otherwise the drawer
 * closes. Label 2 is built nowhere else.
 */
public final class DrawerDismissLambda extends ChatImageWorkerContinuation {
    public DrawerDismissLambda(de.a_2 onClose, androidx.compose.runtime.e1_2 searchMode, p1.l_2 focusManager, k2.f2 keyboardController,
            androidx.compose.runtime.e1_2 query, androidx.compose.runtime.e1_2 expanded, int label) {
        super(onClose, searchMode, focusManager, keyboardController, query, expanded, label);
    }
}
