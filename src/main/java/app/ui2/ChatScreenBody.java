/*
 * Holds a fixed set of page values and callbacks and replays them into ModelPageContent.Content
 * each time invoke runs. The constructor only copies references into final fields. invoke casts
 * its first argument to a Composer, derives two flag ints through s_2.R, and passes every stored
 * value in declaration order, followed by the composer and those ints. Nothing is computed from
 * the stored callbacks here, so behaviour lives in Content and in the callbacks themselves.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ChatScreenBody implements app.callbacks.BinaryFunction {

    /**
     * isLoading and state lead Content's argument list, so reordering these fields or Content's
     * parameters has to be done together.
     */
    public final boolean isLoading;
    public final ModelHubUiState state;
    public final de.a_2 onClose;
    public final de.k_2 headerText;
    public final de.a_2 onBack;
    public final de.k_2 onSearch;
    public final de.k_2 onSelectItem;
    public final de.k_2 onRetry;
    public final de.k_2 onDismiss;
    public final de.k_2 onLongPress;
    /**
     * contentSlot is the only de.n_2 field; it is passed eleventh, between onLongPress and
     * onFilter.
     */
    public final de.n_2 contentSlot;
    public final de.k_2 onFilter;
    public final de.k_2 onSort;
    public final de.k_2 onRefresh;
    public final de.k_2 onExpand;
    public final de.k_2 onCollapse;
    public final de.k_2 onScroll;
    public final de.k_2 onTap;
    public final de.k_2 onSwipe;
    public final de.k_2 onDrag;
    /**
     * onPageChange is a de.a_2 among de.k_2 callbacks, so its slot in the call takes a different
     * type from its neighbours.
     */
    public final de.a_2 onPageChange;
    public final de.k_2 onItemClick;
    public final de.k_2 onItemLongClick;
    public final de.k_2 onToggle;
    public final de.k_2 onInput;
    public final de.k_2 onSubmit;
    public final de.k_2 onClear;
    public final de.k_2 onCopy;
    public final de.k_2 onPaste;
    public final de.k_2 onShare;
    public final de.k_2 onLike;
    public final de.k_2 onDislike;
    public final de.k_2 onReport;
    public final de.k_2 onBlock;
    public final de.k_2 onMute;
    public final de.k_2 onPin;
    public final de.k_2 onUnpin;
    public final de.k_2 onArchive;
    public final de.k_2 onDelete;
    public final de.k_2 onRename;
    public final de.k_2 onMove;
    public final de.k_2 onTagAdd;
    /**
     * onAttach, onVoice and onCamera form a run of de.a_2 values passed together right after
     * onTagAdd.
     */
    public final de.a_2 onAttach;
    public final de.a_2 onVoice;
    public final de.a_2 onCamera;
    /**
     * placeholderA to placeholderE are stored and passed in letter order, right after onCamera.
     */
    public final de.k_2 placeholderA;
    public final de.k_2 placeholderB;
    public final de.k_2 placeholderC;
    public final de.k_2 placeholderD;
    public final de.k_2 placeholderE;
    /**
     * onKeyboard, onEmoji, onMenu and onOverflow are a second de.a_2 run, passed just before
     * titleSlot.
     */
    public final de.a_2 onKeyboard;
    public final de.a_2 onEmoji;
    public final de.a_2 onMenu;
    public final de.a_2 onOverflow;
    /**
     * titleSlot and subtitleSlot are the last callbacks passed before modifier.
     */
    public final de.k_2 titleSlot;
    public final de.k_2 subtitleSlot;
    /**
     * modifier goes to Content just ahead of the composer.
     */
    public final k1.q_2 modifier;
    /**
     * flags reaches Content only after passing through s_2.R in invoke.
     */
    public final int flags;

    /**
     * Stores each reference exactly as given, with no copying or null checks, so any null arrives
     * at Content unchanged. All fields are final, so one instance replays the same values on every
     * invoke.
     */
    public ChatScreenBody(boolean isLoading,
                   ModelHubUiState state,
                   de.a_2 onClose,
                   de.k_2 headerText,
                   de.a_2 onBack,
                   de.k_2 onSearch,
                   de.k_2 onSelectItem,
                   de.k_2 onRetry,
                   de.k_2 onDismiss,
                   de.k_2 onLongPress,
                   de.n_2 contentSlot,
                   de.k_2 onFilter,
                   de.k_2 onSort,
                   de.k_2 onRefresh,
                   de.k_2 onExpand,
                   de.k_2 onCollapse,
                   de.k_2 onScroll,
                   de.k_2 onTap,
                   de.k_2 onSwipe,
                   de.k_2 onDrag,
                   de.a_2 onPageChange,
                   de.k_2 onItemClick,
                   de.k_2 onItemLongClick,
                   de.k_2 onToggle,
                   de.k_2 onInput,
                   de.k_2 onSubmit,
                   de.k_2 onClear,
                   de.k_2 onCopy,
                   de.k_2 onPaste,
                   de.k_2 onShare,
                   de.k_2 onLike,
                   de.k_2 onDislike,
                   de.k_2 onReport,
                   de.k_2 onBlock,
                   de.k_2 onMute,
                   de.k_2 onPin,
                   de.k_2 onUnpin,
                   de.k_2 onArchive,
                   de.k_2 onDelete,
                   de.k_2 onRename,
                   de.k_2 onMove,
                   de.k_2 onTagAdd,
                   de.a_2 onAttach,
                   de.a_2 onVoice,
                   de.a_2 onCamera,
                   de.k_2 placeholderA,
                   de.k_2 placeholderB,
                   de.k_2 placeholderC,
                   de.k_2 placeholderD,
                   de.k_2 placeholderE,
                   de.a_2 onKeyboard,
                   de.a_2 onEmoji,
                   de.a_2 onMenu,
                   de.a_2 onOverflow,
                   de.k_2 titleSlot,
                   de.k_2 subtitleSlot,
                   k1.q_2 modifier,
                   int changedFlags,
                   int flags) {
        this.isLoading = isLoading;
        this.state = state;
        this.onClose = onClose;
        this.headerText = headerText;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSelectItem = onSelectItem;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.contentSlot = contentSlot;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onRefresh = onRefresh;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onScroll = onScroll;
        this.onTap = onTap;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onPageChange = onPageChange;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onToggle = onToggle;
        this.onInput = onInput;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onShare = onShare;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onReport = onReport;
        this.onBlock = onBlock;
        this.onMute = onMute;
        this.onPin = onPin;
        this.onUnpin = onUnpin;
        this.onArchive = onArchive;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onTagAdd = onTagAdd;
        this.onAttach = onAttach;
        this.onVoice = onVoice;
        this.onCamera = onCamera;
        this.placeholderA = placeholderA;
        this.placeholderB = placeholderB;
        this.placeholderC = placeholderC;
        this.placeholderD = placeholderD;
        this.placeholderE = placeholderE;
        this.onKeyboard = onKeyboard;
        this.onEmoji = onEmoji;
        this.onMenu = onMenu;
        this.onOverflow = onOverflow;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be a Composer, and o1 must be a non-null Integer. The cast plus intValue throws
        // ClassCastException for another type and NullPointerException for null.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The first flag int comes from the constant 1, not from o1, so the incoming change value
        // never reaches Content.
        int changed = androidx.compose.runtime.s_2.R(1);
        int flagsValue = androidx.compose.runtime.s_2.R(this.flags);
        // All fields except flags are passed directly, in the order they are declared, then the
        // composer and the two R results.
        ModelPageContent.Content(
                this.isLoading, this.state,
                this.onClose, this.headerText, this.onBack, this.onSearch,
                this.onSelectItem, this.onRetry, this.onDismiss, this.onLongPress,
                this.contentSlot,
                this.onFilter, this.onSort, this.onRefresh,
                this.onExpand, this.onCollapse, this.onScroll,
                this.onTap, this.onSwipe, this.onDrag, this.onPageChange,
                this.onItemClick, this.onItemLongClick, this.onToggle,
                this.onInput, this.onSubmit, this.onClear,
                this.onCopy, this.onPaste, this.onShare,
                this.onLike, this.onDislike, this.onReport, this.onBlock,
                this.onMute, this.onPin, this.onUnpin,
                this.onArchive, this.onDelete, this.onRename, this.onMove, this.onTagAdd,
                this.onAttach, this.onVoice, this.onCamera,
                this.placeholderA, this.placeholderB, this.placeholderC, this.placeholderD, this.placeholderE,
                this.onKeyboard, this.onEmoji, this.onMenu, this.onOverflow,
                this.titleSlot, this.subtitleSlot,
                this.modifier, composer, changed, flagsValue);
        // Returns nd.a0_2.a on every call.
        return nd.a0_2.a;
    }

}
