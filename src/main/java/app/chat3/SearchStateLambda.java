package app.chat3;

/**
 * The conversation list's back handler while a search is open (ConversationScreen's BackHandler, kind
 * 1): ends the search through ConversationScreen.clearSearch with the holders it captured (query
 * cleared, search off, list focus pending, focus and keyboard dropped).
 */
public final class SearchStateLambda implements app.callbacks.ValueSupplier {
    public final p1.l_2 focusManager;
    public final k2.f2 keyboardController;
    public final androidx.compose.runtime.e1_2 queryState;
    public final androidx.compose.runtime.e1_2 searchActive;
    public final androidx.compose.runtime.e1_2 pendingListFocus;
    public final int kind;

    public SearchStateLambda(p1.l_2 focusManager, k2.f2 keyboardController, androidx.compose.runtime.e1_2 queryState,
            androidx.compose.runtime.e1_2 searchActive, androidx.compose.runtime.e1_2 pendingListFocus, int kind) {
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.queryState = queryState;
        this.searchActive = searchActive;
        this.pendingListFocus = pendingListFocus;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ConversationScreen.clearSearch(this.focusManager, this.keyboardController, this.queryState, this.searchActive,
                this.pendingListFocus);
        return nd.a0_2.a;
    }
}
