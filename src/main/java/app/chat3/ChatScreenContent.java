/*
 * Draws the whole chat screen as a two-argument callback. invoke receives a composer object and an
 * Integer of flags, and when the flag check lets it run it builds a full-size box holding the
 * background, a column with the top bar, an optional notice banner and the message list, then
 * either a read-only notice or the input bar, and then a series of dialogs and sheets. The
 * screen's inputs arrive through the constructor and are kept in final fields. Many small handler
 * objects are cached: each is read back with R and is rebuilt and stored with n0 only when a
 * change check on its inputs fires or the slot still holds the shared empty marker. Otherwise the
 * stored object is reused. Which overlays appear is decided on each pass from the state object's
 * nullable notice and drafts and from the values of holders such as isExpanded, isLoading,
 * isEnabled, isMenuOpen and isPinned.
 */
package app.chat3;

import com.ralbetro.mca.ReplyDispatcher;

import java.util.Iterator;
import java.util.List;

/**
 * Root chat screen wrapper.
 */
public final class ChatScreenContent implements app.callbacks.BinaryFunction {
    public final k1.q_2 modifier;
    /**
     * Drawn first inside the root box by ChatPanels.chatBackground, and handed again to
     * ChatPanels.backgroundPicker, so both show the same background object.
     */
    public final ChatBackground uiState;
    /**
     * Only used as the change-check input and constructor argument for the ThemedGraphicsLambda
     * that shapes the column modifier.
     */
    public final androidx.compose.runtime.y2_2 stateHolder;
    /**
     * Main state read on every pass. Its header, notice, session id, read-only flag, input fields,
     * entries, options and pending drafts decide what is drawn.
     */
    public final ChatUiState messageData;
    public final de.a_2 onAction;
    public final de.k_2 onItemClick;
    public final de.a_2 onRetry;
    public final de.a_2 onDismiss;
    public final de.a_2 onConfirm;
    public final de.k_2 onInput;
    public final v9.t_2 navigator;
    public final de.a_2 onClose;
    public final e.k_2 onExpandChanged;
    public final e.k_2 onSecondaryChanged;
    public final e.k_2 onTertiaryChanged;
    /**
     * Its Boolean value controls whether the options dialog is visible. It is also wrapped by two
     * separate StateToggle objects, one given to the input bar and one used as the dialog's
     * dismiss action.
     */
    public final androidx.compose.runtime.e1_2 isMenuOpen;
    public final de.k_2 onTextChanged;
    public final de.a_2 onLongPress;
    public final de.k_2 onSwipe;
    public final de.a_2 onSend;
    public final de.k_2 onEdit;
    /**
     * Its Boolean value decides whether the confirm dialog is drawn. It is also wrapped by
     * StateToggle objects with tags 18, 11 and 15 and by the ConfirmAction.
     */
    public final androidx.compose.runtime.e1_2 isExpanded;
    public final de.a_2 onHeaderClick;
    /**
     * Its Boolean value is the visibility flag for ChatPanels.itemsSheet. StateToggle objects with
     * tags 12 and 17 wrap it for the sheet's dismiss action and the menu drawer.
     */
    public final androidx.compose.runtime.e1_2 isLoading;
    /**
     * Declared as Object although the constructor takes a List. It is cast back to List only when
     * passed to ChatPanels.itemsSheet, so any non-List value would fail there with
     * ClassCastException.
     */
    public final Object messageList;
    public final de.k_2 onMessageClick;
    public final de.p_2 onPairAction;
    public final de.n_2 onScroll;
    public final de.k_2 onReply;
    public final de.k_2 onCopy;
    public final de.k_2 onDelete;
    public final de.a_2 onStart;
    public final de.k_2 onPin;
    public final de.k_2 onUnpin;
    public final de.n_2 onReact;
    public final de.k_2 onMute;
    public final de.k_2 onBlock;
    public final de.n_2 onReport;
    public final de.k_2 onShare;
    /**
     * Its Boolean value is the visibility flag for the settings sheet. StateToggle objects with
     * tags 13 and 16 wrap it.
     */
    public final androidx.compose.runtime.e1_2 isEnabled;
    public final ChatScreenActions config;
    public final String title;
    public final boolean isCompact;
    public final boolean isSelectable;
    public final boolean isVisible;
    public final Float threshold;
    public final de.a_2 onOpen;
    public final de.a_2 onLeave;
    public final de.k_2 onItemSelect;
    public final de.k_2 onItemMove;
    /**
     * Its Boolean value is the visibility flag for the background picker. It is paired with
     * onAvatarClick in two StateActionHandler objects.
     */
    public final androidx.compose.runtime.e1_2 isPinned;
    /**
     * Used in four cached handlers: ReplyDispatcher objects with tags 13 and 12 and
     * StateActionHandler objects with tags 5 and 6. Each is rebuilt when this callback fails its
     * change check.
     */
    public final de.k_2 onAvatarClick;
    public final ChatBackground headerState;
    public final ChatBackground footerState;
    public final ChatBackground bodyState;
    public final boolean showHeader;
    public final boolean showFooter;
    public final androidx.compose.runtime.e1_2 isDrawerOpen;
    public final e.k_2 onDrawerChanged;
    public final de.n_2 onDrawerAction;
    /**
     * Passed only to ChatPanels.menuDrawer. The choice between the read-only notice and the input
     * bar comes from state.conversationReadOnly instead.
     */
    public final boolean isReadOnly;
    public final de.a_2 onPrimary;
    public final de.a_2 onFilter;
    public final de.a_2 onSort;
    public final de.a_2 onSearch;
    public final de.a_2 onRefresh;
    public final de.a_2 onLoadMore;
    public final de.a_2 onDismissAll;
    public final de.k_2 onTap;
    public final de.k_2 onHold;
    public final de.k_2 onDrag;
    /**
     * Combined with themeColors into one LaunchAction handed to the top bar. The action is rebuilt
     * if either input fails its check.
     */
    public final dh.a0_2 coroutineScope;
    public final s0.n3_2 themeColors;
    public final de.a_2 onCancel;
    public final de.k_2 onKeyboard;
    public final de.n_2 onNavigate;
    public final de.k_2 onViewport;
    public final de.a_2 onSubmit;
    public final y.p_2 listState;
    public final float fontSize;
    public final de.a_2 onSwipeRefresh;
    public final de.k_2 onTopBar;
    public final de.k_2 onBottomBar;
    public final de.k_2 onMenu;
    public final de.k_2 onHeaderAction;
    public final de.k_2 onFooterAction;
    public final de.k_2 onPreview;
    public final de.k_2 onClipboard;
    public final de.k_2 onAttach;
    public final de.a_2 onRecord;
    public final de.k_2 onEmoji;
    public final de.k_2 onGif;
    public final de.a_2 onVoice;
    public final de.k_2 onImage;
    public final de.n_2 onVideo;
    public final de.k_2 onFile;
    public final c2.a_2 dateFormatter;
    /**
     * Despite its name this is a ScrollController, not the composer argument of invoke. Inside
     * invoke the local variable composer hides it, so it is reached as this.composer.
     */
    public final ScrollController composer;
    /**
     * Given to the two SizeRecorder objects (tags 10 and 9). Those objects are built only when
     * their slot is empty, so each keeps the holder it received on its first pass.
     */
    public final androidx.compose.runtime.e1_2 isSearching;
    /**
     * Read once per pass and unboxed to a boolean for the input bar, so a null value would throw
     * NullPointerException.
     */
    public final androidx.compose.runtime.e1_2 isTyping;
    public final de.o_2 onIndexChange;
    public final de.k_2 onMenuAction;
    public final de.o_2 onLongAction;

    /**
     * Each argument is stored in the field of the same name with no checks. Null is accepted here
     * and only fails later where invoke dereferences, casts or unboxes that field.
     */
    public ChatScreenContent(k1.q_2 modifier, ChatBackground uiState, androidx.compose.runtime.y2_2 stateHolder,
            ChatUiState messageData, de.a_2 onAction, de.k_2 onItemClick, de.a_2 onRetry, de.a_2 onDismiss,
            de.a_2 onConfirm, de.k_2 onInput, v9.t_2 navigator, de.a_2 onClose, e.k_2 onExpandChanged,
            e.k_2 onSecondaryChanged, e.k_2 onTertiaryChanged, androidx.compose.runtime.e1_2 isMenuOpen,
            de.k_2 onTextChanged, de.a_2 onLongPress, de.k_2 onSwipe, de.a_2 onSend, de.k_2 onEdit,
            androidx.compose.runtime.e1_2 isExpanded, de.a_2 onHeaderClick, androidx.compose.runtime.e1_2 isLoading,
            List messageList, de.k_2 onMessageClick, de.p_2 onPairAction, de.n_2 onScroll, de.k_2 onReply,
            de.k_2 onCopy, de.k_2 onDelete, de.a_2 onStart, de.k_2 onPin, de.k_2 onUnpin, de.n_2 onReact,
            de.k_2 onMute, de.k_2 onBlock, de.n_2 onReport, de.k_2 onShare, androidx.compose.runtime.e1_2 isEnabled,
            ChatScreenActions config, String title, boolean isCompact, boolean isSelectable, boolean isVisible,
            Float threshold, de.a_2 onOpen, de.a_2 onLeave, de.k_2 onItemSelect, de.k_2 onItemMove,
            androidx.compose.runtime.e1_2 isPinned, de.k_2 onAvatarClick, ChatBackground headerState,
            ChatBackground footerState, ChatBackground bodyState, boolean showHeader, boolean showFooter,
            androidx.compose.runtime.e1_2 isDrawerOpen, e.k_2 onDrawerChanged, de.n_2 onDrawerAction,
            boolean isReadOnly, de.a_2 onPrimary, de.a_2 onFilter, de.a_2 onSort, de.a_2 onSearch, de.a_2 onRefresh,
            de.a_2 onLoadMore, de.a_2 onDismissAll, de.k_2 onTap, de.k_2 onHold, de.k_2 onDrag,
            dh.a0_2 coroutineScope, s0.n3_2 themeColors, de.a_2 onCancel, de.k_2 onKeyboard, de.n_2 onNavigate,
            de.k_2 onViewport, de.a_2 onSubmit, y.p_2 listState, float fontSize, de.a_2 onSwipeRefresh,
            de.k_2 onTopBar, de.k_2 onBottomBar, de.k_2 onMenu, de.k_2 onHeaderAction, de.k_2 onFooterAction,
            de.k_2 onPreview, de.k_2 onClipboard, de.k_2 onAttach, de.a_2 onRecord, de.k_2 onEmoji, de.k_2 onGif,
            de.a_2 onVoice, de.k_2 onImage, de.n_2 onVideo, de.k_2 onFile, c2.a_2 dateFormatter,
            ScrollController composer, androidx.compose.runtime.e1_2 isSearching,
            androidx.compose.runtime.e1_2 isTyping, de.o_2 onIndexChange, de.k_2 onMenuAction, de.o_2 onLongAction) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.stateHolder = stateHolder;
        this.messageData = messageData;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onInput = onInput;
        this.navigator = navigator;
        this.onClose = onClose;
        this.onExpandChanged = onExpandChanged;
        this.onSecondaryChanged = onSecondaryChanged;
        this.onTertiaryChanged = onTertiaryChanged;
        this.isMenuOpen = isMenuOpen;
        this.onTextChanged = onTextChanged;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.onSend = onSend;
        this.onEdit = onEdit;
        this.isExpanded = isExpanded;
        this.onHeaderClick = onHeaderClick;
        this.isLoading = isLoading;
        this.messageList = messageList;
        this.onMessageClick = onMessageClick;
        this.onPairAction = onPairAction;
        this.onScroll = onScroll;
        this.onReply = onReply;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onStart = onStart;
        this.onPin = onPin;
        this.onUnpin = onUnpin;
        this.onReact = onReact;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.onReport = onReport;
        this.onShare = onShare;
        this.isEnabled = isEnabled;
        this.config = config;
        this.title = title;
        this.isCompact = isCompact;
        this.isSelectable = isSelectable;
        this.isVisible = isVisible;
        this.threshold = threshold;
        this.onOpen = onOpen;
        this.onLeave = onLeave;
        this.onItemSelect = onItemSelect;
        this.onItemMove = onItemMove;
        this.isPinned = isPinned;
        this.onAvatarClick = onAvatarClick;
        this.headerState = headerState;
        this.footerState = footerState;
        this.bodyState = bodyState;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isDrawerOpen = isDrawerOpen;
        this.onDrawerChanged = onDrawerChanged;
        this.onDrawerAction = onDrawerAction;
        this.isReadOnly = isReadOnly;
        this.onPrimary = onPrimary;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onSearch = onSearch;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onDismissAll = onDismissAll;
        this.onTap = onTap;
        this.onHold = onHold;
        this.onDrag = onDrag;
        this.coroutineScope = coroutineScope;
        this.themeColors = themeColors;
        this.onCancel = onCancel;
        this.onKeyboard = onKeyboard;
        this.onNavigate = onNavigate;
        this.onViewport = onViewport;
        this.onSubmit = onSubmit;
        this.listState = listState;
        this.fontSize = fontSize;
        this.onSwipeRefresh = onSwipeRefresh;
        this.onTopBar = onTopBar;
        this.onBottomBar = onBottomBar;
        this.onMenu = onMenu;
        this.onHeaderAction = onHeaderAction;
        this.onFooterAction = onFooterAction;
        this.onPreview = onPreview;
        this.onClipboard = onClipboard;
        this.onAttach = onAttach;
        this.onRecord = onRecord;
        this.onEmoji = onEmoji;
        this.onGif = onGif;
        this.onVoice = onVoice;
        this.onImage = onImage;
        this.onVideo = onVideo;
        this.onFile = onFile;
        this.dateFormatter = dateFormatter;
        this.composer = composer;
        this.isSearching = isSearching;
        this.isTyping = isTyping;
        this.onIndexChange = onIndexChange;
        this.onMenuAction = onMenuAction;
        this.onLongAction = onLongAction;
    }

    /**
     * Builds one frame of the screen. Calls on composerImpl come in open/close pairs: each d0 or
     * b0 is matched by q(false), and each node opened after g0 is closed by q(true). Branches that
     * read cached slots conditionally do so only between their own d0 and q(false).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks: obj must be an l0_2 composer, and obj2 must be a
        // non-null Integer or unboxing throws.
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int changed = (Integer) obj2;
        // Shared placement for the bottom content. The read-only notice and the input bar both
        // align to it through boxScope.a.
        k1.i_2 anchorAlignment = k1.b_2.q0;
        // Only the low two bits of changed matter here. For example, changed 2 gives false, while
        // 0, 1 or 3 give true. Bit 0 is passed separately as forceFlag.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        // When U returns false, no part of the screen is built and only X() runs before returning.
        if (composerImpl.U(forceFlag, shouldRender)) {
            // Root box filling the screen
            w.d0_2 fillMaxSize = w.w1_2.c;
            k1.q_2 sizedModifier = this.modifier.e(fillMaxSize);
            androidx.compose.runtime.z2_2 localColorScheme = s0.a1_2.a;
            // The root modifier adds the color scheme's n color, read through composerImpl.k, to
            // the full-size modifier before w.c_2.r wraps it.
            k1.q_2 rootModifier = w.c_2.r(q.n_2.g(sizedModifier,
                    ((s0.z0_2) composerImpl.k(localColorScheme)).n, r1.z_2.b));
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            // Taken from composerImpl.T before the node is set up, and written into the node
            // through setKeyHash.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 boxModifier = k1.a_2.c(composer, rootModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // Node setup: after g0, a new node is created from nodeFactory when S is true and q0
            // runs otherwise. The column below repeats the same sequence with the same factory.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The five setters are applied in this order: measure policy, local map, key hash,
            // key-hash block, modifier. The column applies them in the same order, routing the key
            // hash through ComposeOutline.setKeyHash.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer boxKeyHash = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, boxKeyHash);
            j2.d_2 setKeyHashBlock = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, setKeyHashBlock);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, boxModifier);
            ChatBackground background = this.uiState;
            // Drawn before the column is opened, so the background is the first child of the root
            // box and the column sits after it.
            ChatPanels.chatBackground(background, fillMaxSize, composer, 48);
            androidx.compose.runtime.y2_2 stateHolder = this.stateHolder;
            // Cache pattern used throughout: read the stored object with R, and rebuild and store
            // it with n0 only if the input changed or R returned the empty marker. Otherwise the
            // previous object is reused as is.
            boolean stateChanged = composerImpl.g(stateHolder);
            Object layerBlock = composerImpl.R();
            androidx.compose.runtime.e_2 emptyValue = androidx.compose.runtime.l_2.a;
            if (stateChanged || layerBlock == emptyValue) {
                layerBlock = new ThemedGraphicsLambda(stateHolder, 9);
                composerImpl.n0(layerBlock);
            }
            // Column with top bar, banner and message list
            k1.q_2 columnModifier = r1.z_2.q(fillMaxSize, (de.k_2) layerBlock);
            // Column measure policy built from w.i_2.c and k1.b_2.v0. The children added below
            // stack in the order top bar, banner, message list.
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocalMap);
            outline.ComposeOutline.setKeyHash(columnKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            dh.a0_2 scope = this.coroutineScope;
            boolean scopeChanged = composerImpl.i(scope);
            s0.n3_2 sheetState = this.themeColors;
            // The bitwise | makes both the scope check and the theme check run on every pass, even
            // when the first already reports a change.
            boolean launchChanged = scopeChanged | composerImpl.g(sheetState);
            Object launchAction = composerImpl.R();
            if (launchChanged || launchAction == emptyValue) {
                launchAction = new app.agent.ui2.LaunchAction(scope, sheetState, 4);
                composerImpl.n0(launchAction);
            }
            de.a_2 onLaunch = (de.a_2) launchAction;
            ChatUiState state = this.messageData;
            model.HeaderInfo header = state.header;
            de.k_2 avatarClick = this.onAvatarClick;
            boolean avatarChanged = composerImpl.g(avatarClick);
            Object avatarAction = composerImpl.R();
            if (avatarChanged || avatarAction == emptyValue) {
                avatarAction = new ReplyDispatcher(13, avatarClick);
                composerImpl.n0(avatarAction);
            }
            de.a_2 onAvatar = (de.a_2) avatarAction;
            de.a_2 cancel = this.onCancel;
            de.k_2 keyboard = this.onKeyboard;
            de.n_2 navigate = this.onNavigate;
            de.k_2 viewport = this.onViewport;
            de.a_2 action = this.onAction;
            de.k_2 textChanged = this.onTextChanged;
            // The top bar gets the cached onLaunch and onAvatar handlers plus the raw callbacks
            // from fields. The header comes from state.header.
            ChatDialogs.topBar(state, onLaunch, cancel, keyboard, navigate, header, viewport, action, textChanged,
                    this.onSubmit, onAvatar, composer, 0);
            model.Notice notice = state.notice;
            // A null notice takes the d0/q(false) pair with an empty body. Otherwise the other key
            // is opened and the banner is drawn inside it. The two keys differ, so each branch has
            // its own group.
            if (notice == null) {
                composerImpl.d0(-1053030590);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1053030589);
                ChatDialogs.banner(notice, composer, 0);
                composerImpl.q(false);
            }
            String sessionKey = state.activeConversationId;
            // A null conversation id is replaced by the empty string so b0 always gets a non-null
            // key. This group covers the message list handlers and list, and it is closed by the
            // q(false) after MessageList.messages.
            composerImpl.b0(-311037666, sessionKey == null ? "" : sessionKey);
            androidx.compose.runtime.e1_2 expanded = this.isExpanded;
            boolean expandedChanged = composerImpl.g(expanded);
            Object expandAction = composerImpl.R();
            if (expandedChanged || expandAction == emptyValue) {
                expandAction = new StateToggle(18, expanded);
                composerImpl.n0(expandAction);
            }
            de.a_2 onExpand = (de.a_2) expandAction;
            de.k_2 emoji = this.onEmoji;
            boolean emojiChanged = composerImpl.g(emoji);
            Object emojiAction = composerImpl.R();
            if (emojiChanged || emojiAction == emptyValue) {
                emojiAction = new com.ralbetro.mca.CallbackAdapter(14, emoji);
                composerImpl.n0(emojiAction);
            }
            de.k_2 onEmojiSelected = (de.k_2) emojiAction;
            de.k_2 gif = this.onGif;
            boolean gifChanged = composerImpl.g(gif);
            Object gifAction = composerImpl.R();
            if (gifChanged || gifAction == emptyValue) {
                gifAction = new com.ralbetro.mca.CallbackAdapter(15, gif);
                composerImpl.n0(gifAction);
            }
            de.k_2 onGifSelected = (de.k_2) gifAction;
            ScrollController scroller = this.composer;
            boolean scrollerChanged = composerImpl.i(scroller);
            Object scrollAction = composerImpl.R();
            if (scrollerChanged || scrollAction == emptyValue) {
                scrollAction = new handlers.ScrollAction(scroller, 23);
                composerImpl.n0(scrollAction);
            }
            de.a_2 onScrollRequest = (de.a_2) scrollAction;
            // With weight 1.0 the comparison holds, so x.a_2.a is not called and listModifier is
            // built straight away.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            k1.q_2 listModifier = w.w1_2.e(new w.c1_2(1.0F, true), 1.0F);
            y.p_2 lazyState = this.listState;
            float size = this.fontSize;
            de.a_2 headerClick = this.onHeaderClick;
            de.a_2 swipeRefresh = this.onSwipeRefresh;
            de.k_2 topBar = this.onTopBar;
            de.k_2 bottomBar = this.onBottomBar;
            de.k_2 menu = this.onMenu;
            de.k_2 headerAction = this.onHeaderAction;
            de.k_2 footerAction = this.onFooterAction;
            de.k_2 preview = this.onPreview;
            de.k_2 clipboard = this.onClipboard;
            de.k_2 attach = this.onAttach;
            de.a_2 record = this.onRecord;
            de.a_2 voice = this.onVoice;
            de.k_2 image = this.onImage;
            de.n_2 video = this.onVideo;
            de.k_2 edit = this.onEdit;
            // The list receives the lazy list state, font size, cached expand, emoji, gif and
            // scroll handlers, and many raw callbacks. The modifier built above is passed last,
            // before composer.
            MessageList.messages(lazyState, state, size, headerClick, swipeRefresh, onExpand, topBar, bottomBar, menu,
                    headerAction, footerAction, preview, action, clipboard, attach, record, onEmojiSelected,
                    onGifSelected, voice, image, video, edit, this.onFile, this.dateFormatter, onScrollRequest,
                    listModifier, composer, 0);
            // q(false) closes the b0 group keyed by session id, and q(true) then closes the column
            // node opened earlier.
            composerImpl.q(false);
            composerImpl.q(true);
            // Read-only conversations show a fixed text notice in place of the input bar. Both
            // branches sit in the root box, aligned to anchorAlignment.
            boolean viewOnly = state.conversationReadOnly;
            k1.n_2 base = k1.n_2.a;
            androidx.compose.runtime.e1_2 menuOpen = this.isMenuOpen;
            androidx.compose.runtime.e1_2 searching = this.isSearching;
            w.s_2 boxScope = w.s_2.a;
            if (viewOnly) {
                composerImpl.d0(-300335599);
                k1.q_2 noticeModifier = w.w1_2.e(boxScope.a(base, anchorAlignment), 1.0F);
                Object sizeAction = composerImpl.R();
                // Unlike most cached objects this one has no change check: it is built only while
                // the slot holds the empty marker, then kept.
                if (sizeAction == emptyValue) {
                    sizeAction = new SizeRecorder(10, searching);
                    composerImpl.n0(sizeAction);
                }
                // The notice is filled to full width, then the SizeRecorder is attached through
                // h2.z_2.n, and w.c_2.B applies padding values 20 and 16.
                k1.q_2 paddedModifier = w.c_2.B(h2.z_2.n(noticeModifier, (de.k_2) sizeAction), 20, 16);
                androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                androidx.compose.runtime.l0_2 textComposer = (androidx.compose.runtime.l0_2) composer;
                u2.m0_2 textStyle = ((s0.mb_2) textComposer.k(localTypography)).k;
                // Fixed literal text, drawn with the typography's k style and the color scheme's s
                // color.
                s0.xa_2.b("\u6b64\u4f1a\u8bdd\u4ec5\u4f9b\u67e5\u770b\u3002\u53ef\u4ece\u5386\u53f2\u83dc\u5355\u521b\u5efa\u89d2\u8272\u5206\u652f\u3002",
                        paddedModifier, ((s0.z0_2) textComposer.k(localColorScheme)).s, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-299774189);
                // Several local names do not match the state fields they read (for example
                // attachmentUri reads selectedModelName). What each value means to the input bar
                // depends on its position in the call, not on these names.
                String inputText = state.input;
                boolean sending = state.sending;
                String attachmentUri = state.selectedModelName;
                boolean attachmentLoading = state.attachmentLoading;
                boolean voiceEnabled = state.assistantImageToolAvailable;
                String voiceText = state.assistantImageToolUnavailableReason;
                boolean recording = state.recording;
                boolean transcribing = state.assistantImageToolAutoApproval;
                List entries = state.entries;
                // True when at least one entry is not hidden
                boolean hasVisible;
                // Labelled blocks give the result. An empty list breaks out of the if and falls to
                // false. Otherwise entries are scanned until one is not hidden (true). If the
                // iterator runs out first, break scan also gives false. For example [hidden,
                // hidden] gives false, and [hidden, shown] gives true at the second entry.
                result: {
                    scan: {
                        if (entries == null || !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            Object entry;
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                                entry = iterator.next();
                            } while (((ChatItem) entry).hidden);
                            hasVisible = true;
                            break result;
                        }
                    }
                    hasVisible = false;
                }
                String characterName = state.statusMessage;
                boolean typing = (Boolean) this.isTyping.getValue();
                app.inference.ReasoningMode inputConfig = state.reasoningMode;
                boolean ttsEnabled = state.ttsEnabled;
                boolean autoSend = state.webSearchEnabled;
                boolean streaming = state.webSearchEnabledForTurn;
                String modelName = state.webSearchStatusMessage;
                String modelId = state.webSearchTurnModeLabel;
                String providerName = state.webSearchResearchMode;
                String providerId = state.webSearchResearchModeLabel;
                boolean thinkingEnabled = state.webSearchConfigured;
                String presetName = state.webSearchProviderLabel;
                String presetId = state.visionCapabilityLabel;
                String hint = state.visionCapabilityDetail;
                boolean compact = state.visionCapabilityReady;
                ChatQuotedMessage inputOptions = state.quotedMessage;
                // The input bar uses the same anchor as the read-only notice, without its width
                // and padding.
                k1.q_2 inputModifier = boxScope.a(base, anchorAlignment);
                v9.t_2 feedback = this.navigator;
                boolean feedbackChanged = composerImpl.g(feedback);
                de.a_2 close = this.onClose;
                boolean closeChanged = feedbackChanged | composerImpl.g(close);
                Object closeAction = composerImpl.R();
                if (closeChanged || closeAction == emptyValue) {
                    closeAction = new ui.FeedbackAction(feedback, close, 8);
                    composerImpl.n0(closeAction);
                }
                de.a_2 onCloseClick = (de.a_2) closeAction;
                e.k_2 expandLauncher = this.onExpandChanged;
                // Launcher inputs are checked with i, like the coroutine scope and scroller, while
                // other inputs use g. Each launcher gets its own LauncherAction with a distinct
                // tag.
                boolean expandLauncherChanged = composerImpl.i(expandLauncher);
                Object expandLaunch = composerImpl.R();
                if (expandLauncherChanged || expandLaunch == emptyValue) {
                    expandLaunch = new LauncherAction(expandLauncher, 3);
                    composerImpl.n0(expandLaunch);
                }
                de.a_2 onExpandClick = (de.a_2) expandLaunch;
                e.k_2 secondaryLauncher = this.onSecondaryChanged;
                boolean secondaryChanged = composerImpl.i(secondaryLauncher);
                Object secondaryLaunch = composerImpl.R();
                if (secondaryChanged || secondaryLaunch == emptyValue) {
                    secondaryLaunch = new LauncherAction(secondaryLauncher, 1);
                    composerImpl.n0(secondaryLaunch);
                }
                de.a_2 onSecondaryClick = (de.a_2) secondaryLaunch;
                e.k_2 tertiaryLauncher = this.onTertiaryChanged;
                boolean tertiaryChanged = composerImpl.i(tertiaryLauncher);
                Object tertiaryLaunch = composerImpl.R();
                if (tertiaryChanged || tertiaryLaunch == emptyValue) {
                    tertiaryLaunch = new LauncherAction(tertiaryLauncher, 2);
                    composerImpl.n0(tertiaryLaunch);
                }
                de.a_2 onTertiaryClick = (de.a_2) tertiaryLaunch;
                boolean menuChanged = composerImpl.g(menuOpen);
                Object menuAction = composerImpl.R();
                if (menuChanged || menuAction == emptyValue) {
                    // The input bar's menu action wraps the same isMenuOpen holder that later
                    // decides whether the options dialog is shown.
                    menuAction = new StateToggle(10, menuOpen);
                    composerImpl.n0(menuAction);
                }
                de.a_2 onMenuClick = (de.a_2) menuAction;
                boolean editChanged = composerImpl.g(edit);
                Object editAction = composerImpl.R();
                if (editChanged || editAction == emptyValue) {
                    editAction = new ReplyDispatcher(11, edit);
                    composerImpl.n0(editAction);
                }
                de.a_2 onEditClick = (de.a_2) editAction;
                // A separate slot from the read-only branch's SizeRecorder. It is also built only
                // when empty, with tag 9 and the same isSearching holder.
                Object searchSizeAction = composerImpl.R();
                if (searchSizeAction == emptyValue) {
                    searchSizeAction = new SizeRecorder(9, searching);
                    composerImpl.n0(searchSizeAction);
                }
                de.k_2 onSearchSize = (de.k_2) searchSizeAction;
                // The input bar gets state values, the computed hasVisible flag, the cached close,
                // launcher, menu, edit and size handlers, and raw callbacks, placed by
                // inputModifier.
                InputBar.inputBar(action, inputText, sending, attachmentUri, attachmentLoading, voiceEnabled,
                        voiceText, recording, transcribing, hasVisible, characterName, this.onItemClick, this.onRetry,
                        this.onDismiss, typing, this.onConfirm, this.onInput, onCloseClick, onExpandClick,
                        onSecondaryClick, onTertiaryClick, onMenuClick, inputConfig, textChanged, ttsEnabled, autoSend,
                        streaming, modelName, modelId, providerName, providerId, thinkingEnabled, presetName, presetId,
                        hint, compact, this.onLongPress, this.onSwipe, this.onSend, inputOptions, onEditClick,
                        onSearchSize, inputModifier, composer, 0);
                // Closes the d0 group of whichever branch ran, so both the read-only and input
                // paths leave the calls matched.
                composerImpl.q(false);
            }
            // The confirm dialog is drawn only while isExpanded holds true. Its dismiss is a
            // StateToggle on that holder, and its confirm action combines headerClick with the
            // holder.
            if ((Boolean) expanded.getValue()) {
                composerImpl.d0(-296708506);
                boolean collapseChanged = composerImpl.g(expanded);
                Object collapseAction = composerImpl.R();
                if (collapseChanged || collapseAction == emptyValue) {
                    collapseAction = new StateToggle(11, expanded);
                    composerImpl.n0(collapseAction);
                }
                de.a_2 onCollapse = (de.a_2) collapseAction;
                // expanded is checked again here for this separate slot. The combined check
                // rebuilds ConfirmAction when either expanded or headerClick changes.
                boolean confirmChanged = composerImpl.g(expanded) | composerImpl.g(headerClick);
                Object confirmAction = composerImpl.R();
                if (confirmChanged || confirmAction == emptyValue) {
                    confirmAction = new ui.ConfirmAction(headerClick, expanded, 13);
                    composerImpl.n0(confirmAction);
                }
                ConfirmDialog.confirmDialog(onCollapse, (de.a_2) confirmAction, composer, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-296499969);
                composerImpl.q(false);
            }
            // Each pending draft opens its own key pair. A null draft leaves an empty group, and a
            // non-null one draws its dialog with the index-change and menu-action callbacks.
            ChatImageTranslationDraft prompt = state.pendingImageTranslationDraft;
            if (prompt == null) {
                composerImpl.d0(-296442465);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-296442464);
                ChatDialogs.promptDialog(prompt, this.onIndexChange, this.onMenuAction, composer, 0);
                composerImpl.q(false);
            }
            // Same pattern as the translation draft: the choice dialog appears only when a pending
            // image action draft exists, and it gets onLongAction.
            ChatImageActionDraftUi choice = state.pendingImageActionDraft;
            if (choice == null) {
                composerImpl.d0(-296147097);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-296147096);
                ChatDialogs.choiceDialog(choice, this.onLongAction, composer, 0);
                composerImpl.q(false);
            }
            androidx.compose.runtime.e1_2 loading = this.isLoading;
            // The value is read before the dismiss handler is looked up, and the sheet gets both
            // the Boolean and the handler.
            boolean loadingVisible = (Boolean) loading.getValue();
            boolean loadingChanged = composerImpl.g(loading);
            Object loadingAction = composerImpl.R();
            if (loadingChanged || loadingAction == emptyValue) {
                loadingAction = new StateToggle(12, loading);
                composerImpl.n0(loadingAction);
            }
            // messageList is cast back to List here, and the sheet also gets the full state and
            // the item callbacks in order.
            ChatPanels.itemsSheet(loadingVisible, (de.a_2) loadingAction, state, (List) this.messageList,
                    this.onMessageClick, this.onPairAction, this.onScroll, this.onReply, this.onCopy, this.onDelete,
                    this.onStart, this.onPin, this.onUnpin, this.onReact, this.onMute, this.onBlock, this.onReport,
                    this.onShare, composer, 0);
            androidx.compose.runtime.e1_2 enabled = this.isEnabled;
            boolean enabledVisible = (Boolean) enabled.getValue();
            boolean enabledChanged = composerImpl.g(enabled);
            Object enabledAction = composerImpl.R();
            if (enabledChanged || enabledAction == emptyValue) {
                enabledAction = new StateToggle(13, enabled);
                composerImpl.n0(enabledAction);
            }
            // The settings sheet gets its visibility, dismiss handler, state, config values,
            // callbacks, and a literal null as the last argument before composer.
            ChatDialogs.settingsSheet(enabledVisible, (de.a_2) enabledAction, state, this.config, this.title,
                    this.isCompact, this.isSelectable, this.isVisible, this.threshold, this.onOpen, this.onLeave,
                    headerClick, action, null, composer, 0);
            boolean menuVisible = (Boolean) menuOpen.getValue();
            boolean menuStateChanged = composerImpl.g(menuOpen);
            Object menuDismiss = composerImpl.R();
            if (menuStateChanged || menuDismiss == emptyValue) {
                // Tag 14 gives the options dialog its own dismiss object, separate from the
                // StateToggle with tag 10 built for the input bar, though both wrap the same
                // holder.
                menuDismiss = new StateToggle(14, menuOpen);
                composerImpl.n0(menuDismiss);
            }
            ChatPanels.optionsDialog(menuVisible, (de.a_2) menuDismiss, state.options, this.onItemSelect,
                    this.onItemMove, composer, 0);
            androidx.compose.runtime.e1_2 pinned = this.isPinned;
            boolean pinnedVisible = (Boolean) pinned.getValue();
            // The bitwise | runs both checks, so the handler is rebuilt when either the pinned
            // holder or the avatar callback changes.
            boolean pinnedChanged = composerImpl.g(pinned) | composerImpl.g(avatarClick);
            Object pinnedAction = composerImpl.R();
            if (pinnedChanged || pinnedAction == emptyValue) {
                pinnedAction = new StateActionHandler(5, avatarClick, pinned);
                composerImpl.n0(pinnedAction);
            }
            de.a_2 onPinnedDismiss = (de.a_2) pinnedAction;
            androidx.compose.runtime.e1_2 drawerOpen = this.isDrawerOpen;
            boolean drawerChanged = composerImpl.g(drawerOpen);
            e.k_2 drawerLauncher = this.onDrawerChanged;
            // The drawer handler wraps both the drawer launcher and the drawer-open holder. It is
            // rebuilt when either fails its check.
            boolean drawerActionChanged = drawerChanged | composerImpl.i(drawerLauncher);
            Object drawerAction = composerImpl.R();
            if (drawerActionChanged || drawerAction == emptyValue) {
                drawerAction = new ui.LauncherCallback(11, drawerLauncher, drawerOpen);
                composerImpl.n0(drawerAction);
            }
            de.k_2 onDrawerResult = (de.k_2) drawerAction;
            // The picker shows the same background object drawn at the start, alongside the
            // header, footer and body states and their show flags.
            ChatPanels.backgroundPicker(pinnedVisible, onPinnedDismiss, background, this.headerState,
                    this.footerState, this.bodyState, this.showHeader, this.showFooter, onDrawerResult,
                    this.onDrawerAction, composer, 0);
            // Five handlers for the menu drawer follow, each cached in its own slot with its own
            // tag. They are built in a fixed order before the drawer call.
            boolean avatarClickChanged = composerImpl.g(avatarClick);
            Object avatarDismiss = composerImpl.R();
            if (avatarClickChanged || avatarDismiss == emptyValue) {
                avatarDismiss = new ReplyDispatcher(12, avatarClick);
                composerImpl.n0(avatarDismiss);
            }
            de.a_2 onAvatarDismiss = (de.a_2) avatarDismiss;
            boolean expandToggleChanged = composerImpl.g(expanded);
            Object expandToggle = composerImpl.R();
            if (expandToggleChanged || expandToggle == emptyValue) {
                expandToggle = new StateToggle(15, expanded);
                composerImpl.n0(expandToggle);
            }
            de.a_2 onExpandToggle = (de.a_2) expandToggle;
            boolean enabledToggleChanged = composerImpl.g(enabled);
            Object enabledToggle = composerImpl.R();
            if (enabledToggleChanged || enabledToggle == emptyValue) {
                enabledToggle = new StateToggle(16, enabled);
                composerImpl.n0(enabledToggle);
            }
            de.a_2 onEnabledToggle = (de.a_2) enabledToggle;
            boolean pinnedToggleChanged = composerImpl.g(avatarClick) | composerImpl.g(pinned);
            Object pinnedToggle = composerImpl.R();
            if (pinnedToggleChanged || pinnedToggle == emptyValue) {
                pinnedToggle = new StateActionHandler(6, avatarClick, pinned);
                composerImpl.n0(pinnedToggle);
            }
            de.a_2 onPinnedToggle = (de.a_2) pinnedToggle;
            boolean loadingToggleChanged = composerImpl.g(loading);
            Object loadingToggle = composerImpl.R();
            if (loadingToggleChanged || loadingToggle == emptyValue) {
                loadingToggle = new StateToggle(17, loading);
                composerImpl.n0(loadingToggle);
            }
            de.a_2 onLoadingToggle = (de.a_2) loadingToggle;
            // The menu drawer gets the isReadOnly field, the cached handlers and many raw
            // callbacks. It is the last child added to the root box.
            ChatPanels.menuDrawer(this.isReadOnly, onAvatarDismiss, state, onExpandToggle, action, this.onPrimary,
                    this.onFilter, this.onSort, this.onSearch, onEnabledToggle, onPinnedToggle, onLoadingToggle,
                    this.onRefresh, this.onLoadMore, this.onDismissAll, this.onTap, this.onHold, this.onDrag,
                    composer, 0);
            // Closes the root box node opened after g0 at the start of the render path.
            composerImpl.q(true);
        } else {
            // Skip path when U returns false: only X() runs, and no node, group or cached slot is
            // touched here.
            composerImpl.X();
        }
        // Both paths return the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
