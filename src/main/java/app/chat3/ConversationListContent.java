package app.chat3;

import java.util.List;

/**
 * The conversation list's drawer-sheet content (ConversationScreen.ConversationList passes it to
 * ModalDrawerSheet, s0.b6_2.d, so it receives the sheet's ColumnScope), in its plainest
 * working form: a top row (close, the search field bound to the query, new conversation, app menu),
 * the workspace entries the drawer offers under the first commit's labels (图片, Agent, DSH), 清空全部历史
 * (opens the clear dialog), then the history sections ConversationList grouped (置顶, 今天 ... or
 * 搜索结果), each a title and its conversations. A conversation row opens it on click and offers its actions: pin, rename (fills the
 * rename dialog's title and target), delete (the delete dialog's target) and, for a conversation whose
 * history mixes assistants, branch (the branch dialog's target). Icons and the search placeholder are
 * the list's composable singletons (DictionaryFiles lambda152-162). Typing in the search field opens
 * the search; the screen's back handler (SearchStateLambda) ends it.
 */
public final class ConversationListContent implements de.o_2 {
    public final p1.l_2 focusManager;
    public final k2.f2 keyboardController;
    public final de.a_2 onClose;
    public final androidx.compose.runtime.e1_2 searchActive;
    public final androidx.compose.runtime.e1_2 queryState;
    public final androidx.compose.runtime.e1_2 pendingListFocus;
    public final de.a_2 onNewConversation;
    public final de.a_2 onOpenImages;
    public final de.a_2 onOpenAgentWorkspace;
    public final de.a_2 onOpenDshWorkspace;
    public final de.a_2 onOpenDalveBex;
    public final p1.u_2 focusRequester;
    public final p1.u_2 listFocusRequester;
    public final de.a_2 onOpenAppMenu;
    public final ChatUiState uiState;
    public final List filteredHistory;
    public final List historySections;
    public final androidx.compose.runtime.o2_2 selectedTab;
    public final androidx.compose.runtime.e1_2 searchMode;
    public final de.k_2 onSelectConversation;
    public final de.k_2 onTogglePinConversation;
    public final androidx.compose.runtime.e1_2 renameTarget;
    public final androidx.compose.runtime.e1_2 renameTitle;
    public final androidx.compose.runtime.e1_2 branchTarget;
    public final androidx.compose.runtime.e1_2 deleteTarget;
    public final androidx.compose.runtime.e1_2 showClearDialog;

    public ConversationListContent(p1.l_2 focusManager, k2.f2 keyboardController, de.a_2 onClose,
            androidx.compose.runtime.e1_2 searchActive, androidx.compose.runtime.e1_2 queryState,
            androidx.compose.runtime.e1_2 pendingListFocus, de.a_2 onNewConversation, de.a_2 onOpenImages,
            de.a_2 onOpenAgentWorkspace, de.a_2 onOpenDshWorkspace, de.a_2 onOpenDalveBex, p1.u_2 focusRequester,
            p1.u_2 listFocusRequester, de.a_2 onOpenAppMenu, ChatUiState uiState, List filteredHistory, List historySections,
            androidx.compose.runtime.o2_2 selectedTab, androidx.compose.runtime.e1_2 searchMode, de.k_2 onSelectConversation,
            de.k_2 onTogglePinConversation, androidx.compose.runtime.e1_2 renameTarget, androidx.compose.runtime.e1_2 renameTitle,
            androidx.compose.runtime.e1_2 branchTarget, androidx.compose.runtime.e1_2 deleteTarget,
            androidx.compose.runtime.e1_2 showClearDialog) {
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onClose = onClose;
        this.searchActive = searchActive;
        this.queryState = queryState;
        this.pendingListFocus = pendingListFocus;
        this.onNewConversation = onNewConversation;
        this.onOpenImages = onOpenImages;
        this.onOpenAgentWorkspace = onOpenAgentWorkspace;
        this.onOpenDshWorkspace = onOpenDshWorkspace;
        this.onOpenDalveBex = onOpenDalveBex;
        this.focusRequester = focusRequester;
        this.listFocusRequester = listFocusRequester;
        this.onOpenAppMenu = onOpenAppMenu;
        this.uiState = uiState;
        this.filteredHistory = filteredHistory;
        this.historySections = historySections;
        this.selectedTab = selectedTab;
        this.searchMode = searchMode;
        this.onSelectConversation = onSelectConversation;
        this.onTogglePinConversation = onTogglePinConversation;
        this.renameTarget = renameTarget;
        this.renameTitle = renameTitle;
        this.branchTarget = branchTarget;
        this.deleteTarget = deleteTarget;
        this.showClearDialog = showClearDialog;
    }

    @Override
    public final Object f(Object sheetScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (!impl.U(changed & 1, (changed & 0x11) != 16)) {
            impl.X();
            return nd.a0_2.a;
        }
        k1.n_2 companion = k1.n_2.a;
        app.components.ApprovalCardContent.startNode(impl, w.u_2.a(w.i_2.g(4), k1.b_2.v0, impl, 6), w.w1_2.c);

        // Top row: close, search field, new conversation, app menu.
        app.components.ApprovalCardContent.startNode(impl, w.r1_2.a(w.i_2.a, k1.b_2.t0, impl, 48), w.w1_2.e(companion, 1.0F));
        iconButton(this.onClose, DictionaryFiles.lambda158, composer);
        final androidx.compose.runtime.e1_2 query = this.queryState;
        final androidx.compose.runtime.e1_2 active = this.searchActive;
        de.k_2 onQueryChange = new de.k_2() {
            @Override
            public Object c(Object text) {
                query.setValue(text);
                active.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            }
        };
        s0.p6_2.a(query.getValue(), onQueryChange, new w.c1_2(1.0F, true), true, false, null, null, DictionaryFiles.lambda156,
                DictionaryFiles.lambda155, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        iconButton(this.onNewConversation, DictionaryFiles.lambda162, composer);
        iconButton(this.onOpenAppMenu, DictionaryFiles.lambda161, composer);
        impl.q(true);

        // Workspace entries, under the labels the drawer gives them.
        textButton(this.onOpenImages, "\u56fe\u7247", composer);
        textButton(this.onOpenAgentWorkspace, "Agent", composer);
        textButton(this.onOpenDshWorkspace, "DSH", composer);
        final androidx.compose.runtime.e1_2 clear = this.showClearDialog;
        textButton(new de.a_2() {
            @Override
            public Object b() {
                clear.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            }
        }, "\u6e05\u7a7a\u5168\u90e8\u5386\u53f2", composer);

        for (Object sectionObject : this.historySections) {
            HistorySection section = (HistorySection) sectionObject;
            s0.xa_2.b(section.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            for (Object itemObject : section.items) {
                row((ChatHistoryItem) itemObject, composer);
            }
        }
        impl.q(true);
        return nd.a0_2.a;
    }

    /** One conversation: its title (click opens it) and its actions. */
    private void row(final ChatHistoryItem item, androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        final de.k_2 select = this.onSelectConversation;
        final de.k_2 togglePin = this.onTogglePinConversation;
        final androidx.compose.runtime.e1_2 rename = this.renameTarget;
        final androidx.compose.runtime.e1_2 title = this.renameTitle;
        final androidx.compose.runtime.e1_2 delete = this.deleteTarget;
        final androidx.compose.runtime.e1_2 branch = this.branchTarget;
        de.a_2 open = new de.a_2() {
            @Override
            public Object b() {
                select.c(item.id);
                return nd.a0_2.a;
            }
        };
        app.components.ApprovalCardContent.startNode(impl, w.r1_2.a(w.i_2.a, k1.b_2.t0, impl, 48),
                q.n_2.m(w.w1_2.e(k1.n_2.a, 1.0F), true, null, null, open, 0));
        s0.xa_2.b(item.title, new w.c1_2(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262140);
        iconButton(new de.a_2() {
            @Override
            public Object b() {
                togglePin.c(item.id);
                return nd.a0_2.a;
            }
        }, DictionaryFiles.lambda152, composer);
        iconButton(new de.a_2() {
            @Override
            public Object b() {
                title.setValue(item.title);
                rename.setValue(item);
                return nd.a0_2.a;
            }
        }, DictionaryFiles.lambda153, composer);
        if (item.mixedAssistantHistory) {
            iconButton(new de.a_2() {
                @Override
                public Object b() {
                    branch.setValue(item);
                    return nd.a0_2.a;
                }
            }, DictionaryFiles.lambda164, composer);
        }
        iconButton(new de.a_2() {
            @Override
            public Object b() {
                delete.setValue(item);
                return nd.a0_2.a;
            }
        }, DictionaryFiles.lambda154, composer);
        impl.q(true);
    }

    private static void iconButton(de.a_2 onClick, Object icon, androidx.compose.runtime.m_2 composer) {
        s0.s_2.e(onClick, k1.n_2.a, true, null, null, null, icon, composer, 0, 0);
    }

    private static void textButton(de.a_2 onClick, final String label, androidx.compose.runtime.m_2 composer) {
        de.o_2 content = new de.o_2() {
            @Override
            public Object f(Object scope, Object labelComposer, Object labelChanged) {
                s0.xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (androidx.compose.runtime.m_2) labelComposer, 0, 0, 262142);
                return nd.a0_2.a;
            }
        };
        s0.s_2.j(onClick, k1.n_2.a, true, null, null, null, null, null, content, composer, 0);
    }
}
