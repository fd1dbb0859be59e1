/*
 * Builds one screen of composed UI each time invoke runs with a Composer and a change mask. The
 * output is a full-size container, then one of three bodies, then a bottom column holding an
 * optional banner and an input bar, then overlay sheets, a selection dialog and a backup dialog.
 * The body is a detail panel while isLoadingState holds true, an empty state when attachmentList
 * and messageList are both empty, and a large content list otherwise. Values arrive only through
 * the constructor. State shared with later compositions lives in the MutableState fields, which
 * are read here and captured by callbacks that are rebuilt only when their change checks fire.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.selection.SelectionHandler;
import app.sheets.BannerDismissAction;
import app.sheets.StateUpdaterPair;
import app.sheets.VoiceInputSheetLambda;

import com.ralbetro.mca.CallbackAdapter;
import com.ralbetro.mca.ChatImageWorkerContinuation;
import com.ralbetro.mca.ModeChangeAction;
import com.ralbetro.mca.ParamsSubmitLambda;

import foundation.BackgroundKt;

import graphics.ColorValues;
import graphics.TextColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import layout.Arrangements;
import layout.BoxKt;
import layout.BoxScopes;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ComposeFoundation;
import layout.SizeModifiers;

import androidx.compose.ui.layout.MeasurePolicy;

import codec2.ComposeUiNodes;
import node.NodeApplier;
import codec2.NodeFactory;
import codec2.NodeSetters;

import app.animation.AppColors2;
import app.animation.AppColorsLocal;

import ui.Alignment;
import ui.Alignments;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;

import util.ComposeErrors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable body in the form of a Function2 that takes a Composer and an Integer mask and returns
 * Unit. Every input is a final field set once by the constructor. Anything that changes between
 * compositions has to travel through the MutableState references or arrive as a new instance.
 */
public final class ImageWorkspaceScreenContent implements Function2 {
    /**
     * invoke adds FILL_MAX_SIZE to this modifier before the background and the paddings, so any
     * size the caller sets here is combined with filling the available space.
     */
    public final Modifier modifier;
    /**
     * When true, the container takes the surface color from AppColorsLocal.LocalAppColors. When
     * false, it uses TextColors.TRANSPARENT. Nothing else reads this flag.
     */
    public final boolean useThemeTint;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    /**
     * Holds a String. Its value is passed to OverlaySheets. The same object is captured by
     * StateUpdater 9 for ContentList, by ChatScreenActionLambda 24 and by the SelectionHandler. It
     * is a different state from expandState, which holds a Set.
     */
    public final MutableState expandedState;
    /**
     * Boolean read for ContentList. It is also captured, together with selectedState, by the
     * toggle callback and by the SelectionHandler.
     */
    public final MutableState visibleState;
    /**
     * Passed unchanged to BackupDialog and used nowhere else.
     */
    public final ImageLibraryBackupUiState messageSource;
    /**
     * Together with attachmentList, its emptiness selects the empty state. Its size goes to
     * ContentList, and the list is captured by the worker continuation and passed to OverlaySheets
     * and BackupDialog.
     */
    public final List messageList;
    public final Function2 onMessageAction;
    public final Function1 onScrollEnd;
    public final Function0 onItemLongPress;
    /**
     * Boolean state whose value is the first argument of BackupDialog. It is captured by
     * ChatScreenActionLambda 23 inside the list branch and by ChatScreenActionLambda 27 after the
     * overlays.
     */
    public final MutableState isTyping;
    public final String chatTitle;
    /**
     * Captured together with onCancel by the cancel lambda given to DetailPanel, and also passed
     * to DetailPanel directly.
     */
    public final ImageGenerationJob currentUser;
    public final ImageAssetUiItem selectedItem;
    public final ArrayList pendingItems;
    /**
     * Read for isEmpty() when choosing the body. A null list would throw at that call unless the
     * detail panel branch is taken.
     */
    public final List attachmentList;
    public final boolean showHeader;
    public final String headerTitle;
    public final String headerSubtitle;
    public final boolean showFooter;
    /**
     * Boolean that puts the detail panel in place of the other two bodies. The same object is
     * captured by ChatScreenActionLambda 22 and 25 and by StateUpdaterPair 9.
     */
    public final MutableState isLoadingState;
    public final Function1 onRetry;
    public final Function1 onCancel;
    public final Function0 onDismiss;
    public final Function1 onCopy;
    public final Function0 placeholderAction;
    public final Function0 onSelect;
    public final Function0 onReply;
    public final String placeholderText;
    public final boolean enabledFlag;
    public final boolean allowInput;
    public final boolean allowAttach;
    /**
     * Boxed Float that is handed as it stands to EmptyState and ContentList.
     */
    public final Float elevation;
    public final Function0 onBackClick;
    public final Function0 onMenuClick;
    /**
     * invoke reads its activeFilters, dateRange and seven list fields one by one for ContentList.
     * VoiceInputSheetLambda 26 captures the whole object together with selectedState.
     */
    public final ImageWorkspaceLibraryFilters roomInfo;
    /**
     * May be null. A null or empty list leaves noActiveJobs true. Each element is cast to
     * ImageGenerationJob during the scan, so an element of another type fails with
     * ClassCastException.
     */
    public final List roomMembers;
    public final String inputHint;
    public final String inputText;
    public final boolean sendEnabled;
    /**
     * Passed to ContentList and OverlaySheets, and part of the change checks for both
     * ModeChangeAction and InputSubmitAction.
     */
    public final Set selectedIds;
    /**
     * Passed to ContentList and OverlaySheets. It also decides whether fileName or an empty string
     * reaches InputBar.
     */
    public final boolean multiSelect;
    public final boolean hasUnread;
    public final boolean isMuted;
    public final boolean isPinned;
    public final boolean isArchived;
    public final boolean isBlocked;
    public final boolean isOnline;
    public final List stickers;
    public final List reactions;
    public final String lastSeenText;
    public final Function0 onLongPress;
    public final boolean isRecording;
    public final String draftText;
    public final ArrayList attachments;
    public final List mentions;
    public final boolean isEditing;
    public final String editTarget;
    public final int maxLength;
    public final int lineCount;
    /**
     * Enters two change checks through ordinal(), so it must not be null when the input bar
     * section runs.
     */
    public final GenerationMode animationStyle;
    public final String avatarUrl;
    public final int unreadCount;
    public final int memberCount;
    public final String createdAt;
    public final String updatedAt;
    public final String badgeText;
    public final String thumbUrl;
    public final String linkUrl;
    public final String fileName;
    public final boolean isVerified;
    public final String tagLabel;
    public final boolean isSilent;
    public final boolean isPrivate;
    public final String errorMessage;
    public final String warningMessage;
    public final String successMessage;
    public final String infoMessage;
    public final String actionLabel;
    public final boolean isHighlighted;
    public final int pageSize;
    public final String titleOverride;
    public final String subtitleOverride;
    public final String footerText;
    public final String placeholderHint;
    public final String helperText;
    public final String counterText;
    /**
     * Function3 passed to both ContentList and InputBar.
     */
    public final Function3 bottomBar;
    public final Function1 onSwipe;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Function0 onPin;
    public final Function1 onArchive;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final Function1 onForward;
    public final Function1 onVote;
    public final Function1 onRate;
    public final Function1 onFilter;
    public final Function1 onSort;
    public final Function1 onRefresh;
    public final Function2 onLoadMore;
    public final Function0 onTyping;
    public final Function0 onMute;
    public final Function1 onBlock;
    public final Function1 onUnblock;
    public final Function0 onReport;
    public final Function1 onInvite;
    public final Function1 onKick;
    public final Function0 onPromote;
    public final Function1 onDemote;
    public final Function1 onPlay;
    public final Function1 onPause;
    public final Function1 onSeek;
    public final Function1 onVolume;
    public final Function1 onZoom;
    public final Function1 onRotate;
    public final Function1 onCrop;
    public final Function1 onFilterChange;
    public final Function1 onAspect;
    public final Function1 onFlip;
    public final Function1 onColor;
    public final Function2 onDrawerAction;
    /**
     * inputState through hintState (eleven states) are read as String, Boolean or Long values for
     * ContentList and are all captured by a single ParamsSubmitLambda. Each has its own
     * StateUpdater, except sortState and timeState, which share one LongPairUpdater.
     */
    public final MutableState inputState;
    public final MutableState micEnabledState;
    public final MutableState selectionState;
    public final MutableState editState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState timeState;
    public final MutableState lastMessageState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState hintState;
    /**
     * Read as a Boolean for ContentList and given StateUpdater 6. Unlike the eleven states above,
     * it is not captured by ParamsSubmitLambda.
     */
    public final MutableState loadingState;
    /**
     * Only the worker continuation uses it. Its change check goes through i instead of g, the same
     * as appContext.
     */
    public final CoroutineScope repository;
    public final Context appContext;
    public final Function1 onItemClick;
    public final List participants;
    public final String titleText;
    public final boolean isGroup;
    public final String groupName;
    public final ImageUpscaleUiJob viewModel;
    /**
     * Function3 passed only to OverlaySheets.
     */
    public final Function3 topBar;
    public final Function0 onHeaderClick;
    public final Function1 onAttach;
    public final Function1 onEmoji;
    public final Function2 onBackPress;
    public final Function0 onKeyboard;
    public final Function1 onMediaPick;
    /**
     * Captured by InputSubmitAction and by StateUpdater 10, and part of the submit change check.
     */
    public final MutableState mediaState;
    /**
     * Read as an int through Number for ContentList. StateUpdaterPair 9 in the action banner
     * captures it together with isLoadingState.
     */
    public final MutableState countState;
    /**
     * Holds a Set that is read for ContentList. It is captured by the toggle callback,
     * StateUpdater 7, the filters lambda, the worker continuation, StateUpdaterPair 8 and the
     * SelectionHandler.
     */
    public final MutableState selectedState;
    /**
     * Its Boolean value goes to ContentList. The state object itself, viewed as a State, is
     * captured by the worker continuation.
     */
    public final MutableState scrollState;
    /**
     * Holds a Set whose value feeds SelectionDialog. It is captured by StateUpdater 11 and 8,
     * StateUpdaterPair 8, the SelectionHandler and ChatScreenActionLambda 26.
     */
    public final MutableState expandState;
    /**
     * Banner text used only when titleState2 holds null. If both are null, no banner is built.
     */
    public final String fallbackTitle;
    public final String subtitleText;
    /**
     * Nullable String that becomes the banner text. It is captured by both BannerDismissAction
     * variants and by InputSubmitAction.
     */
    public final MutableState titleState2;
    public final Function0 onTitleClick;
    public final Function0 onSubtitleClick;
    /**
     * Plain flag passed to InputBar. It is separate from scrollState, whose value goes to
     * ContentList.
     */
    public final boolean isScrolled;
    public final Function2 onFooterClick;
    public final Function2 onFooterLongPress;

    /**
     * Assigns each argument straight to the field of the same name, with no checks. Null tolerance
     * is therefore decided by invoke: roomMembers and the titleState2 value are null-checked, but
     * most other references are dereferenced or passed on without a check.
     */
    public ImageWorkspaceScreenContent(Modifier modifier, boolean useThemeTint, Function1 onPrimaryAction, Function1 onSecondaryAction, MutableState expandedState, MutableState visibleState, ImageLibraryBackupUiState messageSource, List messageList, Function2 onMessageAction, Function1 onScrollEnd, Function0 onItemLongPress, MutableState isTyping, String chatTitle, ImageGenerationJob currentUser, ImageAssetUiItem selectedItem, ArrayList pendingItems, List attachmentList, boolean showHeader, String headerTitle, String headerSubtitle, boolean showFooter, MutableState isLoadingState, Function1 onRetry, Function1 onCancel, Function0 onDismiss, Function1 onCopy, Function0 placeholderAction, Function0 onSelect, Function0 onReply, String placeholderText, boolean enabledFlag, boolean allowInput, boolean allowAttach, Float elevation, Function0 onBackClick, Function0 onMenuClick, ImageWorkspaceLibraryFilters roomInfo, List roomMembers, String inputHint, String inputText, boolean sendEnabled, Set selectedIds, boolean multiSelect, boolean hasUnread, boolean isMuted, boolean isPinned, boolean isArchived, boolean isBlocked, boolean isOnline, List stickers, List reactions, String lastSeenText, Function0 onLongPress, boolean isRecording, String draftText, ArrayList attachments, List mentions, boolean isEditing, String editTarget, int maxLength, int lineCount, GenerationMode animationStyle, String avatarUrl, int unreadCount, int memberCount, String createdAt, String updatedAt, String badgeText, String thumbUrl, String linkUrl, String fileName, boolean isVerified, String tagLabel, boolean isSilent, boolean isPrivate, String errorMessage, String warningMessage, String successMessage, String infoMessage, String actionLabel, boolean isHighlighted, int pageSize, String titleOverride, String subtitleOverride, String footerText, String placeholderHint, String helperText, String counterText, Function3 bottomBar, Function1 onSwipe, Function1 onDrag, Function1 onDrop, Function0 onPin, Function1 onArchive, Function1 onDelete, Function1 onEdit, Function1 onShare, Function1 onForward, Function1 onVote, Function1 onRate, Function1 onFilter, Function1 onSort, Function1 onRefresh, Function2 onLoadMore, Function0 onTyping, Function0 onMute, Function1 onBlock, Function1 onUnblock, Function0 onReport, Function1 onInvite, Function1 onKick, Function0 onPromote, Function1 onDemote, Function1 onPlay, Function1 onPause, Function1 onSeek, Function1 onVolume, Function1 onZoom, Function1 onRotate, Function1 onCrop, Function1 onFilterChange, Function1 onAspect, Function1 onFlip, Function1 onColor, Function2 onDrawerAction, MutableState inputState, MutableState micEnabledState, MutableState selectionState, MutableState editState, MutableState filterState, MutableState sortState, MutableState timeState, MutableState lastMessageState, MutableState titleState, MutableState subtitleState, MutableState hintState, MutableState loadingState, CoroutineScope repository, Context appContext, Function1 onItemClick, List participants, String titleText, boolean isGroup, String groupName, ImageUpscaleUiJob viewModel, Function3 topBar, Function0 onHeaderClick, Function1 onAttach, Function1 onEmoji, Function2 onBackPress, Function0 onKeyboard, Function1 onMediaPick, MutableState mediaState, MutableState countState, MutableState selectedState, MutableState scrollState, MutableState expandState, String fallbackTitle, String subtitleText, MutableState titleState2, Function0 onTitleClick, Function0 onSubtitleClick, boolean isScrolled, Function2 onFooterClick, Function2 onFooterLongPress) {
        this.modifier = modifier;
        this.useThemeTint = useThemeTint;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
        this.messageSource = messageSource;
        this.messageList = messageList;
        this.onMessageAction = onMessageAction;
        this.onScrollEnd = onScrollEnd;
        this.onItemLongPress = onItemLongPress;
        this.isTyping = isTyping;
        this.chatTitle = chatTitle;
        this.currentUser = currentUser;
        this.selectedItem = selectedItem;
        this.pendingItems = pendingItems;
        this.attachmentList = attachmentList;
        this.showHeader = showHeader;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.showFooter = showFooter;
        this.isLoadingState = isLoadingState;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onCopy = onCopy;
        this.placeholderAction = placeholderAction;
        this.onSelect = onSelect;
        this.onReply = onReply;
        this.placeholderText = placeholderText;
        this.enabledFlag = enabledFlag;
        this.allowInput = allowInput;
        this.allowAttach = allowAttach;
        this.elevation = elevation;
        this.onBackClick = onBackClick;
        this.onMenuClick = onMenuClick;
        this.roomInfo = roomInfo;
        this.roomMembers = roomMembers;
        this.inputHint = inputHint;
        this.inputText = inputText;
        this.sendEnabled = sendEnabled;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
        this.hasUnread = hasUnread;
        this.isMuted = isMuted;
        this.isPinned = isPinned;
        this.isArchived = isArchived;
        this.isBlocked = isBlocked;
        this.isOnline = isOnline;
        this.stickers = stickers;
        this.reactions = reactions;
        this.lastSeenText = lastSeenText;
        this.onLongPress = onLongPress;
        this.isRecording = isRecording;
        this.draftText = draftText;
        this.attachments = attachments;
        this.mentions = mentions;
        this.isEditing = isEditing;
        this.editTarget = editTarget;
        this.maxLength = maxLength;
        this.lineCount = lineCount;
        this.animationStyle = animationStyle;
        this.avatarUrl = avatarUrl;
        this.unreadCount = unreadCount;
        this.memberCount = memberCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.badgeText = badgeText;
        this.thumbUrl = thumbUrl;
        this.linkUrl = linkUrl;
        this.fileName = fileName;
        this.isVerified = isVerified;
        this.tagLabel = tagLabel;
        this.isSilent = isSilent;
        this.isPrivate = isPrivate;
        this.errorMessage = errorMessage;
        this.warningMessage = warningMessage;
        this.successMessage = successMessage;
        this.infoMessage = infoMessage;
        this.actionLabel = actionLabel;
        this.isHighlighted = isHighlighted;
        this.pageSize = pageSize;
        this.titleOverride = titleOverride;
        this.subtitleOverride = subtitleOverride;
        this.footerText = footerText;
        this.placeholderHint = placeholderHint;
        this.helperText = helperText;
        this.counterText = counterText;
        this.bottomBar = bottomBar;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onPin = onPin;
        this.onArchive = onArchive;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onForward = onForward;
        this.onVote = onVote;
        this.onRate = onRate;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onTyping = onTyping;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.onUnblock = onUnblock;
        this.onReport = onReport;
        this.onInvite = onInvite;
        this.onKick = onKick;
        this.onPromote = onPromote;
        this.onDemote = onDemote;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onVolume = onVolume;
        this.onZoom = onZoom;
        this.onRotate = onRotate;
        this.onCrop = onCrop;
        this.onFilterChange = onFilterChange;
        this.onAspect = onAspect;
        this.onFlip = onFlip;
        this.onColor = onColor;
        this.onDrawerAction = onDrawerAction;
        this.inputState = inputState;
        this.micEnabledState = micEnabledState;
        this.selectionState = selectionState;
        this.editState = editState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.timeState = timeState;
        this.lastMessageState = lastMessageState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.hintState = hintState;
        this.loadingState = loadingState;
        this.repository = repository;
        this.appContext = appContext;
        this.onItemClick = onItemClick;
        this.participants = participants;
        this.titleText = titleText;
        this.isGroup = isGroup;
        this.groupName = groupName;
        this.viewModel = viewModel;
        this.topBar = topBar;
        this.onHeaderClick = onHeaderClick;
        this.onAttach = onAttach;
        this.onEmoji = onEmoji;
        this.onBackPress = onBackPress;
        this.onKeyboard = onKeyboard;
        this.onMediaPick = onMediaPick;
        this.mediaState = mediaState;
        this.countState = countState;
        this.selectedState = selectedState;
        this.scrollState = scrollState;
        this.expandState = expandState;
        this.fallbackTitle = fallbackTitle;
        this.subtitleText = subtitleText;
        this.titleState2 = titleState2;
        this.onTitleClick = onTitleClick;
        this.onSubtitleClick = onSubtitleClick;
        this.isScrolled = isScrolled;
        this.onFooterClick = onFooterClick;
        this.onFooterLongPress = onFooterLongPress;
    }

    /**
     * Both arguments are cast on entry, so a non-Composer or non-Integer argument fails with
     * ClassCastException. Every path that does not throw returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only bits 0 and 1 of the mask matter here. A mask of 2 (binary 10) makes shouldCompose
        // false, while 0, 1 or 3 make it true. forceBit keeps only bit 0, so 3 gives 1 and 2 gives
        // 0.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        NodeApplier applier = composerImpl.a;
        // Everything up to the final else is built only when U accepts these two values. Otherwise
        // X is called and invoke returns without building any content.
        if (composerImpl.U(forceBit, shouldCompose)) {
            Modifier modifier = this.modifier.then(SizeModifiers.FILL_MAX_SIZE);
            long containerColor;
            // Each side of this choice opens with its own d0 constant and closes with q(false).
            // Every conditional branch in invoke follows the same pairing, so a new branch needs
            // both calls.
            if (useThemeTint) {
                composerImpl.d0(-1633636719);
                // The color is read as the surface field of the AppColors2 value that k returns
                // for LocalAppColors. The cast fails if another type is provided.
                containerColor = ((AppColors2) composerImpl.k(AppColorsLocal.LocalAppColors)).surface;
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1633636020);
                composerImpl.q(false);
                containerColor = TextColors.TRANSPARENT;
            }
            // Background is applied to the chain first, then IME padding, then system-bar padding.
            // Reordering these calls changes which area the color covers relative to the padded
            // insets.
            Modifier boxModifier = ComposeFoundation.systemBarsPadding(ComposeFoundation.imePadding(BackgroundKt.background(modifier, containerColor, ColorValues.RECTANGLE)));
            // The container's children are placed from the top-start corner. The column below
            // overrides this with its own bottom-center alignment.
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(Alignments.TOP_START, false);
            // The key hash is Long.hashCode of composerImpl.T, which is (int)(x ^ (x >>> 32)). For
            // example, x = 0x100000002 folds to 2 ^ 1 = 3.
            Integer valueOf = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            Modifier boxMaterialized = LayoutBuilder.materialize(composer, boxModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory boxFactory = NodeSetters.CONSTRUCTOR;
            composerImpl.g0();
            // composerImpl.S chooses between handing the factory to l and calling q0. Both paths
            // then run the same setter sequence.
            if (composerImpl.S) {
                composerImpl.l(boxFactory);
            } else {
                composerImpl.q0();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash,
            // INIT, and the materialized modifier last. The column section below repeats the same
            // order.
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_COMPOSITION_LOCALS, boxLocals);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_COMPOSITE_KEY_HASH, valueOf);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.INIT);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MODIFIER, boxMaterialized);
            boolean showDetail = (Boolean) isLoadingState.getValue();
            // Each remembered-callback block below rebuilds its lambda when its change check is
            // true or when the value read from R() is this object. Otherwise the earlier lambda is
            // reused unchanged.
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (showDetail) {
                composerImpl.d0(-1369509125);
                boolean loadingChanged = composerImpl.g(isLoadingState);
                Object closeDetail = composerImpl.R();
                // Rebuilt only when a different isLoadingState object is checked. Changing the
                // value held inside the same state does not rebuild this lambda.
                if (loadingChanged || closeDetail == empty) {
                    closeDetail = new ChatScreenActionLambda(22, isLoadingState);
                    composerImpl.n0(closeDetail);
                }
                Function0 onCloseDetail = (Function0) closeDetail;
                // The bitwise | evaluates both g calls on every pass, so the number of checks
                // stays the same whichever one reports a change. Switching to || would skip the
                // second call.
                boolean jobChanged = composerImpl.g(currentUser) | composerImpl.g(onCancel);
                Object cancelJob = composerImpl.R();
                if (jobChanged || cancelJob == empty) {
                    cancelJob = new VoiceInputSheetLambda(27, currentUser, onCancel);
                    composerImpl.n0(cancelJob);
                }
                Function0 onCancelJob = (Function0) cancelJob;
                // onCancel is not passed directly. It reaches DetailPanel only inside cancelJob,
                // bound to currentUser, in the slot after onRetry.
                ChatScreenContentLayout.DetailPanel(chatTitle, currentUser, selectedItem, pendingItems, attachmentList, showHeader, headerTitle, headerSubtitle, showFooter, onCloseDetail, onRetry, onCancelJob, onDismiss, onCopy, composer, 0);
                composerImpl.q(false);
            } else {
                boolean isEmpty = attachmentList.isEmpty();
                // The empty state needs both lists to be empty. For example, no attachments with
                // one message goes to the content list instead.
                if (isEmpty && messageList.isEmpty()) {
                    composerImpl.d0(-1368689733);
                    // The argument before the composer is null, so EmptyState receives no value
                    // for that slot.
                    ComponentFactory.EmptyState(placeholderAction, onSelect, onReply, placeholderText, enabledFlag, allowInput, allowAttach, elevation, onBackClick, onMenuClick, null, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-1367623736);
                    // The cast goes through Number, so an Integer, Long or other Number stored in
                    // countState all work. A Long above Integer.MAX_VALUE is truncated by
                    // intValue().
                    int count = ((Number) countState.getValue()).intValue();
                    // A local alias only. All filter fields are read from the same roomInfo object
                    // in this pass.
                    ImageWorkspaceLibraryFilters filters = roomInfo;
                    List activeFilters = filters.activeFilters;
                    int size = messageList.size();
                    String inputValue = (String) inputState.getValue();
                    boolean micEnabled = (Boolean) micEnabledState.getValue();
                    String selectionValue = (String) selectionState.getValue();
                    String editValue = (String) editState.getValue();
                    String filterValue = (String) filterState.getValue();
                    ImageLibraryDateRange dateRange = filters.dateRange;
                    Long sortValue = (Long) sortState.getValue();
                    Long timeValue = (Long) timeState.getValue();
                    String lastMessage = (String) lastMessageState.getValue();
                    String title = (String) titleState.getValue();
                    String subtitle = (String) subtitleState.getValue();
                    String hint = (String) hintState.getValue();
                    boolean loading = (Boolean) loadingState.getValue();
                    List categories = filters.categories;
                    List tags = filters.tags;
                    List types = filters.types;
                    List models = filters.models;
                    List workflows = filters.workflows;
                    List statuses = filters.statuses;
                    List ratios = filters.ratios;
                    boolean visible = (Boolean) visibleState.getValue();
                    Set selected = (Set) selectedState.getValue();
                    State scroll = scrollState;
                    boolean scrolled = (Boolean) scroll.getValue();
                    // True when no room member passes isActiveJob.
                    boolean noActiveJobs = true;
                    // A null or empty list skips the scan. Otherwise the scan stops at the first
                    // member for which isActiveJob returns true. For [a, b, c] where only b
                    // passes, noActiveJobs becomes false after b and c is never checked.
                    if (roomMembers != null && !roomMembers.isEmpty()) {
                        Iterator iterator = roomMembers.iterator();
                        while (iterator.hasNext()) {
                            if (ChatScreenContentLayout.isActiveJob((ImageGenerationJob) iterator.next())) {
                                noActiveJobs = false;
                                break;
                            }
                        }
                    }
                    boolean expandedChanged = composerImpl.g(expandedState);
                    Object setExpanded = composerImpl.R();
                    if (expandedChanged || setExpanded == empty) {
                        setExpanded = new StateUpdater(9, expandedState);
                        composerImpl.n0(setExpanded);
                    }
                    Function1 onExpandedChange = (Function1) setExpanded;
                    // There is no change check here, so this StateUpdater 11 is built once and
                    // keeps the expandState it captured first, even if a later instance passes a
                    // different state object.
                    Object setExpand = composerImpl.R();
                    if (setExpand == empty) {
                        setExpand = new StateUpdater(11, expandState);
                        composerImpl.n0(setExpand);
                    }
                    Function1 onExpandChange = (Function1) setExpand;
                    boolean inputChanged = composerImpl.g(inputState);
                    Object setInput = composerImpl.R();
                    if (inputChanged || setInput == empty) {
                        setInput = new StateUpdater(12, inputState);
                        composerImpl.n0(setInput);
                    }
                    Function1 onInputChange = (Function1) setInput;
                    boolean micChanged = composerImpl.g(micEnabledState);
                    Object setMic = composerImpl.R();
                    if (micChanged || setMic == empty) {
                        setMic = new StateUpdater(13, micEnabledState);
                        composerImpl.n0(setMic);
                    }
                    Function1 onMicChange = (Function1) setMic;
                    boolean selectionChanged = composerImpl.g(selectionState);
                    Object setSelection = composerImpl.R();
                    if (selectionChanged || setSelection == empty) {
                        setSelection = new StateUpdater(14, selectionState);
                        composerImpl.n0(setSelection);
                    }
                    Function1 onSelectionChange = (Function1) setSelection;
                    boolean editChanged = composerImpl.g(editState);
                    Object setEdit = composerImpl.R();
                    if (editChanged || setEdit == empty) {
                        setEdit = new StateUpdater(15, editState);
                        composerImpl.n0(setEdit);
                    }
                    Function1 onEditChange = (Function1) setEdit;
                    boolean filterChanged = composerImpl.g(filterState);
                    Object setFilter = composerImpl.R();
                    if (filterChanged || setFilter == empty) {
                        setFilter = new StateUpdater(16, filterState);
                        composerImpl.n0(setFilter);
                    }
                    Function1 onFilterValueChange = (Function1) setFilter;
                    // One LongPairUpdater serves both sortState and timeState. A change to either
                    // state object rebuilds it.
                    boolean rangeChanged = composerImpl.g(sortState) | composerImpl.g(timeState);
                    Object setRange = composerImpl.R();
                    if (rangeChanged || setRange == empty) {
                        setRange = new LongPairUpdater(sortState, timeState, 1);
                        composerImpl.n0(setRange);
                    }
                    Function2 onRangeChange = (Function2) setRange;
                    boolean lastMessageChanged = composerImpl.g(lastMessageState);
                    Object setLastMessage = composerImpl.R();
                    if (lastMessageChanged || setLastMessage == empty) {
                        setLastMessage = new StateUpdater(2, lastMessageState);
                        composerImpl.n0(setLastMessage);
                    }
                    Function1 onLastMessageChange = (Function1) setLastMessage;
                    boolean titleChanged = composerImpl.g(titleState);
                    Object setTitle = composerImpl.R();
                    if (titleChanged || setTitle == empty) {
                        setTitle = new StateUpdater(3, titleState);
                        composerImpl.n0(setTitle);
                    }
                    Function1 onTitleChange = (Function1) setTitle;
                    boolean subtitleChanged = composerImpl.g(subtitleState);
                    Object setSubtitle = composerImpl.R();
                    if (subtitleChanged || setSubtitle == empty) {
                        setSubtitle = new StateUpdater(4, subtitleState);
                        composerImpl.n0(setSubtitle);
                    }
                    Function1 onSubtitleChange = (Function1) setSubtitle;
                    boolean hintChanged = composerImpl.g(hintState);
                    Object setHint = composerImpl.R();
                    if (hintChanged || setHint == empty) {
                        setHint = new StateUpdater(5, hintState);
                        composerImpl.n0(setHint);
                    }
                    Function1 onHintChange = (Function1) setHint;
                    boolean loadingStateChanged = composerImpl.g(loadingState);
                    Object setLoading = composerImpl.R();
                    if (loadingStateChanged || setLoading == empty) {
                        setLoading = new StateUpdater(6, loadingState);
                        composerImpl.n0(setLoading);
                    }
                    Function1 onLoadingChange = (Function1) setLoading;
                    // All eleven checks are evaluated through |, and any one of them rebuilds the
                    // single ParamsSubmitLambda that captures the same eleven states.
                    boolean paramsChanged = composerImpl.g(inputState) | composerImpl.g(micEnabledState) | composerImpl.g(selectionState) | composerImpl.g(editState) | composerImpl.g(filterState) | composerImpl.g(sortState)
                            | composerImpl.g(timeState) | composerImpl.g(lastMessageState) | composerImpl.g(titleState) | composerImpl.g(subtitleState) | composerImpl.g(hintState);
                    Object submitParams = composerImpl.R();
                    if (paramsChanged || submitParams == empty) {
                        submitParams = new ParamsSubmitLambda(inputState, micEnabledState, selectionState, editState, filterState, sortState, timeState, lastMessageState, titleState, subtitleState, hintState);
                        composerImpl.n0(submitParams);
                    }
                    Function0 onSubmitParams = (Function0) submitParams;
                    boolean visibleChanged = composerImpl.g(visibleState);
                    Object toggleSelection = composerImpl.R();
                    if (visibleChanged || toggleSelection == empty) {
                        // This DispatchingCallback is the one from this package, not the
                        // com.ralbetro.mca class used later. Only visibleState is checked,
                        // although selectedState is captured as well.
                        toggleSelection = new DispatchingCallback(visibleState, selectedState, 9);
                        composerImpl.n0(toggleSelection);
                    }
                    Function1 onToggleSelection = (Function1) toggleSelection;
                    // Built only when the read value is the empty marker, so StateUpdater 7 keeps
                    // the selectedState it was first given.
                    Object setSelected = composerImpl.R();
                    if (setSelected == empty) {
                        setSelected = new StateUpdater(7, selectedState);
                        composerImpl.n0(setSelected);
                    }
                    Function1 onSelectedChange = (Function1) setSelected;
                    // Rebuilt when a different roomInfo object arrives. The captured selectedState
                    // is not part of the check.
                    boolean filtersChanged = composerImpl.g(filters);
                    Object applyFilters = composerImpl.R();
                    if (filtersChanged || applyFilters == empty) {
                        applyFilters = new VoiceInputSheetLambda(26, filters, selectedState);
                        composerImpl.n0(applyFilters);
                    }
                    Function0 onApplyFilters = (Function0) applyFilters;
                    // The check covers messageList, repository, appContext and onItemClick.
                    // selectedState and scroll are captured as well but do not trigger a rebuild.
                    boolean workerChanged = composerImpl.g(messageList) | composerImpl.i(repository) | composerImpl.i(appContext) | composerImpl.g(onItemClick);
                    Object startWorker = composerImpl.R();
                    if (workerChanged || startWorker == empty) {
                        startWorker = new ChatImageWorkerContinuation(messageList, repository, selectedState, scroll, onItemClick, appContext, 4);
                        composerImpl.n0(startWorker);
                    }
                    Function0 onStartWorker = (Function0) startWorker;
                    // Has no change check, so StateUpdaterPair 8 stays bound to the first
                    // selectedState and expandState it captured.
                    Object clearSelection = composerImpl.R();
                    if (clearSelection == empty) {
                        clearSelection = new StateUpdaterPair(selectedState, expandState, 8);
                        composerImpl.n0(clearSelection);
                    }
                    Function0 onClearSelection = (Function0) clearSelection;
                    boolean typingChanged = composerImpl.g(isTyping);
                    Object showTyping = composerImpl.R();
                    if (typingChanged || showTyping == empty) {
                        showTyping = new ChatScreenActionLambda(23, isTyping);
                        composerImpl.n0(showTyping);
                    }
                    Function0 onShowTyping = (Function0) showTyping;
                    // All arguments are positional, and many neighbors share a type. Swapping two
                    // adjacent Function1 callbacks, for example, compiles without error and routes
                    // each handler to the other's slot.
                    ChatScreenContentLayout.ContentList(placeholderText, enabledFlag, allowInput, allowAttach, elevation, onBackClick, onMenuClick, count, activeFilters, size, inputValue, micEnabled, selectionValue, editValue,
                            filterValue, dateRange, sortValue, timeValue, lastMessage, title, subtitle, hint, loading, categories, tags, types, models,
                            workflows, statuses, ratios, visible, selected, scrolled, attachmentList, showHeader, noActiveJobs, inputHint, inputText, sendEnabled, selectedIds, multiSelect, hasUnread,
                            isMuted, isPinned, isArchived, isBlocked, isOnline, stickers, reactions, lastSeenText, onLongPress, isRecording, draftText, attachments, mentions, isEditing, editTarget, maxLength, lineCount, animationStyle, avatarUrl, unreadCount,
                            memberCount, createdAt, updatedAt, badgeText, thumbUrl, linkUrl, fileName, isVerified, tagLabel, isSilent, isPrivate, errorMessage, warningMessage, successMessage, infoMessage, actionLabel, isHighlighted, pageSize, titleOverride, subtitleOverride,
                            footerText, placeholderHint, helperText, counterText, bottomBar, placeholderAction, onRetry, onSwipe, onDrag, onDrop, onPin, onArchive, onDelete, onEdit, onShare, onForward, onVote, onRate, onFilter,
                            onSort, onRefresh, onLoadMore, onTyping, onMute, onBlock, onUnblock, onReport, onInvite, onKick, onPromote, onDemote, onPlay, onPause, onSeek, onVolume, onZoom, onRotate, onCrop, onFilterChange, onAspect,
                            onFlip, onColor, onExpandedChange, onExpandChange, onDrawerAction, onInputChange, onMicChange, onSelectionChange, onEditChange, onFilterValueChange, onRangeChange, onLastMessageChange, onTitleChange, onSubtitleChange, onHintChange, onLoadingChange,
                            onSubmitParams, onToggleSelection, onSelectedChange, onApplyFilters, onStartWorker, onClearSelection, onShowTyping, composer, 0);
                    composerImpl.q(false);
                }
            }
            // The column sits at the bottom center of the container, whatever body was built above
            // it.
            Alignment bottomAlignment = Alignments.BOTTOM_CENTER;
            BoxScopes boxScope = BoxScopes.INSTANCE;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = boxScope.align(baseModifier, bottomAlignment);
            // Children stack from the top of the column and line up at its start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // The hash is taken from composerImpl.T again here, not reused from the container, in
            // case T has moved since then.
            int columnHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            Modifier columnMaterialized = LayoutBuilder.materialize(composer, columnModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory columnFactory = NodeSetters.CONSTRUCTOR;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(columnFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_COMPOSITION_LOCALS, columnLocals);
            // Boxed into an Integer before it reaches the key-hash setter, as is done for the
            // container.
            Integer columnHashValue = columnHash;
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_COMPOSITE_KEY_HASH, columnHashValue);
            androidx.compose.runtime.s_2.L(composer, NodeSetters.INIT);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MODIFIER, columnMaterialized);
            // titleState2 has priority. fallbackTitle is read only when the state holds null.
            String bannerText = (String) titleState2.getValue();
            if (bannerText == null) {
                bannerText = fallbackTitle;
            }
            // With no text from either source, an empty group is still opened and closed, so this
            // branch keeps its own d0 constant.
            if (bannerText == null) {
                composerImpl.d0(-1359567780);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1359567779);
                // A non-null parseGuidance result selects GUIDANCE, and anything else selects
                // COMPOSER. The banner kind then depends only on the text.
                int ordinal = (ComponentFactory.parseGuidance(bannerText) != null ? BannerType.GUIDANCE : BannerType.COMPOSER).ordinal();
                // Ordinal 0 leads to ActionBanner and ordinal 1 to SimpleBanner. Any other ordinal
                // reaches the throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // The exception produced by ComposeErrors.invalidGroup is thrown, so
                        // invoke does not return normally on that path.
                        throw ComposeErrors.invalidGroup(composerImpl, -1558663332, false);
                    }
                    composerImpl.d0(-1558650388);
                    boolean dismissChanged = composerImpl.g(titleState2) | composerImpl.g(onTitleClick);
                    Object dismissBanner = composerImpl.R();
                    if (dismissChanged || dismissBanner == empty) {
                        // The simple-banner dismiss lambda is built with constant 17, and the
                        // action-banner one further down with 16. They are separate lambdas over
                        // the same onTitleClick and titleState2.
                        dismissBanner = new BannerDismissAction(onTitleClick, titleState2, 17);
                        composerImpl.n0(dismissBanner);
                    }
                    ComponentFactory.SimpleBanner(bannerText, (Function0) dismissBanner, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-1558660860);
                    // StateUpdaterPair 9 links isLoadingState and countState, and a change to
                    // either state object rebuilds it.
                    boolean openChanged = composerImpl.g(isLoadingState) | composerImpl.g(countState);
                    Object openDetail = composerImpl.R();
                    if (openChanged || openDetail == empty) {
                        openDetail = new StateUpdaterPair(isLoadingState, countState, 9);
                        composerImpl.n0(openDetail);
                    }
                    Function0 onOpenDetail = (Function0) openDetail;
                    boolean dismissChanged = composerImpl.g(titleState2) | composerImpl.g(onTitleClick);
                    Object dismissBanner = composerImpl.R();
                    if (dismissChanged || dismissBanner == empty) {
                        dismissBanner = new BannerDismissAction(onTitleClick, titleState2, 16);
                        composerImpl.n0(dismissBanner);
                    }
                    // The argument after the dismiss lambda is null. onSelect is passed through as
                    // it stands.
                    ComponentFactory.ActionBanner(bannerText, onSelect, onOpenDetail, (Function0) dismissBanner, null, composer, 0);
                    composerImpl.q(false);
                }
                // Closes the group opened for the banner-present case, after the inner branch has
                // closed its own.
                composerImpl.q(false);
            }
            // The file name is shown only in multi-select mode. For example, multiSelect false and
            // fileName "a.png" give an empty string.
            String shownFileName = multiSelect ? fileName : "";
            Modifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // animationStyle takes part through its ordinal, alongside four reference checks that
            // match the four other captured values.
            boolean modeChanged = composerImpl.e(animationStyle.ordinal()) | composerImpl.g(onDrag) | composerImpl.g(selectedIds) | composerImpl.g(onSwipe) | composerImpl.g(onItemClick);
            Object changeMode = composerImpl.R();
            if (modeChanged || changeMode == empty) {
                changeMode = new ModeChangeAction(animationStyle, onDrag, selectedIds, onSwipe, onItemClick, 10);
                composerImpl.n0(changeMode);
            }
            Function0 onModeChange = (Function0) changeMode;
            // The twelve checks line up one for one with the twelve values InputSubmitAction
            // captures, so a change to any of them rebuilds the submit lambda.
            boolean submitChanged = composerImpl.g(titleState2) | composerImpl.g(onTitleClick) | composerImpl.g(subtitleText) | composerImpl.g(selectedIds) | composerImpl.e(animationStyle.ordinal()) | composerImpl.g(avatarUrl) | composerImpl.g(createdAt) | composerImpl.g(updatedAt)
                    | composerImpl.g(inputHint) | composerImpl.g(onSelect) | composerImpl.g(mediaState) | composerImpl.g(onSubtitleClick);
            Object submit = composerImpl.R();
            if (submitChanged || submit == empty) {
                submit = new InputSubmitAction(onTitleClick, subtitleText, selectedIds, animationStyle, avatarUrl, createdAt, updatedAt, inputHint, onSelect, onSubtitleClick, titleState2, mediaState);
                composerImpl.n0(submit);
            }
            // fullWidth fills the column's width through fraction 1.0. shownFileName is passed in
            // place of fileName.
            ChatScreenContentLayout.InputBar(subtitleText, onColor, inputHint, bottomBar, onModeChange, (Function0) submit, isScrolled, onDismiss, onFooterClick, shownFileName, onShare, onFooterLongPress, fullWidth, composer, 1572864);
            composerImpl.q(true);
            // Read as a String for OverlaySheets. This state is separate from expandState, whose
            // Set value goes to SelectionDialog.
            String expandedValue = (String) expandedState.getValue();
            boolean expandedChanged = composerImpl.g(expandedState);
            Object clearExpanded = composerImpl.R();
            if (expandedChanged || clearExpanded == empty) {
                clearExpanded = new ChatScreenActionLambda(24, expandedState);
                composerImpl.n0(clearExpanded);
            }
            Function0 onClearExpanded = (Function0) clearExpanded;
            // StateUpdater 8 on expandState is built once with no change check. It is separate
            // from StateUpdater 11 in the list branch.
            Object setExpand = composerImpl.R();
            if (setExpand == empty) {
                setExpand = new StateUpdater(8, expandState);
                composerImpl.n0(setExpand);
            }
            Function1 onExpandChange = (Function1) setExpand;
            boolean backPressChanged = composerImpl.g(onBackPress);
            Object backPress = composerImpl.R();
            if (backPressChanged || backPress == empty) {
                // This is the com.ralbetro.mca DispatchingCallback, written out in full because
                // the simple name DispatchingCallback already refers to the class used in the list
                // branch.
                backPress = new com.ralbetro.mca.DispatchingCallback(onBackPress, 4, (byte) 0);
                composerImpl.n0(backPress);
            }
            Function2 onBackPressAdapter = (Function2) backPress;
            boolean drawerChanged = composerImpl.g(onDrawerAction);
            Object drawerAction = composerImpl.R();
            if (drawerChanged || drawerAction == empty) {
                // Wraps onDrawerAction in the same way the back-press adapter wraps onBackPress,
                // with constant 5 instead of 4.
                drawerAction = new com.ralbetro.mca.DispatchingCallback(onDrawerAction, 5, (byte) 0);
                composerImpl.n0(drawerAction);
            }
            Function2 onDrawerAdapter = (Function2) drawerAction;
            boolean loadingChanged = composerImpl.g(isLoadingState);
            Object toggleDetail = composerImpl.R();
            if (loadingChanged || toggleDetail == empty) {
                // ChatScreenActionLambda 25 captures isLoadingState, which is the same state that
                // selects the detail panel at the top of invoke.
                toggleDetail = new ChatScreenActionLambda(25, isLoadingState);
                composerImpl.n0(toggleDetail);
            }
            Function0 onToggleDetail = (Function0) toggleDetail;
            boolean mediaChanged = composerImpl.g(mediaState);
            Object setMedia = composerImpl.R();
            if (mediaChanged || setMedia == empty) {
                setMedia = new StateUpdater(10, mediaState);
                composerImpl.n0(setMedia);
            }
            Function1 onMediaChange = (Function1) setMedia;
            // Receives the expandedState value and the callbacks built just above, along with many
            // of the fields as they stand. The last argument is 6, not the 0 used for the bodies.
            ComponentFactory.OverlaySheets(expandedValue, messageList, attachmentList, inputHint, sendEnabled, roomMembers, selectedIds, multiSelect, hasUnread, isMuted, isBlocked, stickers, reactions, lineCount, animationStyle, isPinned, isArchived, attachments, mentions, avatarUrl, unreadCount,
                    memberCount, participants, titleText, isGroup, groupName, viewModel, onClearExpanded, onExpandChange, topBar, onSwipe, onKick, onColor, onShare, onForward, onDelete, onEdit, onZoom, onRotate, onCrop, onFilterChange, onAspect, onFlip, onVote,
                    onVolume, onRate, onRefresh, onLoadMore, onUnblock, onPlay, onDemote, onPause, onSeek, onHeaderClick, onAttach, onEmoji, onBackPressAdapter, onKeyboard, onDrawerAdapter, onMediaPick, onToggleDetail, onMediaChange,
                    composer, 6);
            composerImpl.q(true);
            // Read as a Set for SelectionDialog. A value of another type fails at the cast.
            Set expandedSelection = (Set) expandState.getValue();
            // Only four of the six captured values are checked. selectedState and expandState do
            // not trigger a rebuild.
            boolean handlerChanged = composerImpl.g(onPrimaryAction) | composerImpl.g(onSecondaryAction) | composerImpl.g(expandedState) | composerImpl.g(visibleState);
            Object selectionHandler = composerImpl.R();
            if (handlerChanged || selectionHandler == empty) {
                selectionHandler = new SelectionHandler(onPrimaryAction, onSecondaryAction, expandedState, selectedState, expandState, visibleState, 7);
                composerImpl.n0(selectionHandler);
            }
            Function1 onSelectionResult = (Function1) selectionHandler;
            // ChatScreenActionLambda 26 is built once, bound to the first expandState.
            Object closeSelection = composerImpl.R();
            if (closeSelection == empty) {
                closeSelection = new ChatScreenActionLambda(26, expandState);
                composerImpl.n0(closeSelection);
            }
            ComponentFactory.SelectionDialog(expandedSelection, onSelectionResult, (Function0) closeSelection, composer, 384);
            // Read again at this point for BackupDialog, independent of the earlier read inside
            // the list branch.
            boolean typing = (Boolean) isTyping.getValue();
            boolean typingChanged = composerImpl.g(isTyping);
            Object hideTyping = composerImpl.R();
            if (typingChanged || hideTyping == empty) {
                hideTyping = new ChatScreenActionLambda(27, isTyping);
                composerImpl.n0(hideTyping);
            }
            Function0 onHideTyping = (Function0) hideTyping;
            // Receives messageSource, messageList and three caller callbacks unchanged, plus the
            // hide lambda built over isTyping.
            ComponentFactory.BackupDialog(typing, messageSource, messageList, onMessageAction, onScrollEnd, onItemLongPress, onHideTyping, composer, 0);
        } else {
            // When U rejects the mask values, X is the only call made and nothing else is built.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
