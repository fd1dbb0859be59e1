/*
 * Captures every argument of a ChatPanel call in final fields so the panel can be composed again
 * later by calling invoke with a Composer. The constructor fills the fields once and nothing
 * changes them afterwards, so each invoke replays the same host, ChatUiState, size fraction,
 * callbacks, content lambda, scroll connection and Modifier2. invoke passes them to
 * ChatPanelKt.ChatPanel in the order they are declared, adds the composer and a changed-flags
 * value, and returns VoidResult.INSTANCE.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.callbacks.UnaryFunction;
import app.nestedscroll.ScrollConnection;
import app.runtime.VoidResult;
import app.screen.VirtualScreen;
import ui.Modifier2;

public final class ComposeContentLambda2 implements BinaryFunction {
    /**
     * Fields follow the exact order of ChatPanel's parameters; adding or reordering a ChatPanel
     * parameter means changing the field list, the constructor and the call in invoke together.
     */
    public final VirtualScreen host;
    public final ChatUiState navigator;
    public final float sizeFraction;
    public final ValueSupplier onBack;
    public final ValueSupplier onForward;
    public final ValueSupplier onReset;
    public final UnaryFunction onSelect;
    public final UnaryFunction onDismiss;
    public final UnaryFunction onTitleChange;
    public final UnaryFunction onSearch;
    public final UnaryFunction onSubmit;
    public final UnaryFunction onClear;
    public final ValueSupplier onRefresh;
    public final UnaryFunction onPageChange;
    public final UnaryFunction onScroll;
    public final ValueSupplier onOpen;
    public final UnaryFunction onClose;
    public final UnaryFunction onLoad;
    public final ValueSupplier onRetry;
    public final UnaryFunction onError;
    public final BinaryFunction content;
    public final UnaryFunction onItemClick;
    public final UnaryFunction onLongPress;
    public final ScrollConnection transition;
    public final ValueSupplier onDone;
    public final Modifier2 theme;

    /**
     * The constructor only assigns fields and checks no argument for null, so a null callback
     * reaches ChatPanel unchanged.
     */
    public ComposeContentLambda2(
            VirtualScreen host, ChatUiState navigator, float sizeFraction,
            ValueSupplier onBack, ValueSupplier onForward, ValueSupplier onReset, UnaryFunction onSelect, UnaryFunction onDismiss, UnaryFunction onTitleChange,
            UnaryFunction onSearch, UnaryFunction onSubmit, UnaryFunction onClear, ValueSupplier onRefresh, UnaryFunction onPageChange, UnaryFunction onScroll, ValueSupplier onOpen,
            UnaryFunction onClose, UnaryFunction onLoad, ValueSupplier onRetry, UnaryFunction onError, BinaryFunction content, UnaryFunction onItemClick, UnaryFunction onLongPress,
            ScrollConnection transition, ValueSupplier onDone, Modifier2 theme, int i) {
        this.host = host;
        this.navigator = navigator;
        this.sizeFraction = sizeFraction;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onTitleChange = onTitleChange;
        this.onSearch = onSearch;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.onPageChange = onPageChange;
        this.onScroll = onScroll;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onError = onError;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.transition = transition;
        this.onDone = onDone;
        this.theme = theme;
    }

    /**
     * Called through BinaryFunction with the Composer first and an Integer second; the first
     * argument is cast to Composer when forwarded, so any other object fails there with a
     * ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object arg2) {
        ((Integer) arg2).intValue();
        // The flags word comes from the constant 1 passed through updateChangedFlags rather than
        // from arg2, so every replay hands ChatPanel the same value whatever the caller passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatPanelKt.ChatPanel(
            host,
            navigator,
            sizeFraction,
            onBack,
            onForward,
            onReset,
            onSelect,
            onDismiss,
            onTitleChange,
            onSearch,
            onSubmit,
            onClear,
            onRefresh,
            onPageChange,
            onScroll,
            onOpen,
            onClose,
            onLoad,
            onRetry,
            onError,
            content,
            onItemClick,
            onLongPress,
            transition,
            onDone,
            theme,
            (Composer) composer,
            changed
        );
        // Returns the shared unit instance because the panel call yields no value.
        return VoidResult.INSTANCE;
    }
}
