package com.ralbetro.mca;

/**
 * The drawer's history search header under the name ModalDrawerContent builds it by: SettingsPageContent's second form
 * over the same eight captures in the same order (focus requester, the history search host, focus manager, the
 * query / mode / expanded states, the second focus requester, the search action).
 */
public final class HistorySearchContent extends SettingsPageContent {
    public HistorySearchContent(p1.u_2 focusRequester, k2.f2 historySearchHost, p1.l_2 focusManager, androidx.compose.runtime.MutableState queryState,
            androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState expandedState, p1.u_2 secondFocusRequester,
            de.a_2 onSearch) {
        super(focusRequester, historySearchHost, focusManager, queryState, modeState, expandedState, secondFocusRequester, onSearch);
    }
}
