/*
 * Fills a LazyColumn with the chat transcript: an optional leading item when chatState holds no
 * messages, one item per entry of the messages field, and an optional trailing item for a browser
 * search task. All message rows share one ChatMessageContent that carries every row callback and
 * display setting. Item keys and content types come from ItemKeyFactory and ListItemAccessor built
 * over the same list. The empty check reads chatState.messages while the row count reads the
 * messages field, so the two lists are separate inputs. The trailing item is keyed by the task id
 * and passes result clicks to onSearchResultClick.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.task.SetFactory;
import app.ui.ComposeContentLambda;
import app.ui.ContentLambda2;
import app.agent3.ListItemAccessor;
import java.util.List;
import keys.StringMatcher;
import lists.ItemKeyFactory;

public final class ChatMessageListContent implements UnaryFunction {
    public final ChatUiState chatState;
    public final List messages;
    public final ValueSupplier onLoadMore;
    public final ValueSupplier onRefresh;
    public final ValueSupplier onScrollToEnd;
    public final int listPadding;
    public final boolean isLoading;
    public final UnaryFunction onRetry;
    public final UnaryFunction onCopy;
    public final UnaryFunction onDelete;
    public final UnaryFunction onEdit;
    public final UnaryFunction onShare;
    public final UnaryFunction onSave;
    public final ValueSupplier onDismiss;
    public final UnaryFunction onSelect;
    public final UnaryFunction onLongPress;
    public final UnaryFunction onOpenImage;
    public final String searchQuery;
    public final UnaryFunction onSearchChange;
    public final ContextTraceLibraryNames theme;
    public final ResultDispatcher listColors;
    public final MutableState expandedState;
    public final UnaryFunction onSearchResultClick;

    public ChatMessageListContent(ChatUiState chatState, List messages, ValueSupplier onLoadMore, ValueSupplier onRefresh, ValueSupplier onScrollToEnd, int listPadding, boolean isLoading, UnaryFunction onRetry, UnaryFunction onCopy, UnaryFunction onDelete, UnaryFunction onEdit, UnaryFunction onShare, UnaryFunction onSave, ValueSupplier onDismiss, UnaryFunction onSelect, UnaryFunction onLongPress, UnaryFunction onOpenImage, String searchQuery, UnaryFunction onSearchChange, ContextTraceLibraryNames theme, ResultDispatcher listColors, MutableState expandedState, UnaryFunction onSearchResultClick) {
        this.chatState = chatState;
        this.messages = messages;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onScrollToEnd = onScrollToEnd;
        this.listPadding = listPadding;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onOpenImage = onOpenImage;
        this.searchQuery = searchQuery;
        this.onSearchChange = onSearchChange;
        this.theme = theme;
        this.listColors = listColors;
        this.expandedState = expandedState;
        this.onSearchResultClick = onSearchResultClick;
    }

    @Override
    public final Object c(Object obj) {
        BrowserTask browserTask;
        y.e_2 LazyColumn = (y.e_2) obj;
        ee.l_2.i("$this$LazyColumn", LazyColumn);
        ChatUiState chatUiState = this.chatState;
        // This item comes before any message rows and does not replace them. If the messages field
        // is non-empty while chatState.messages is empty, both appear. It gets the load-more,
        // refresh and scroll-to-end suppliers.
        if (chatUiState.messages.isEmpty()) {
            y.e_2.j(LazyColumn, null, new ComposableHolder(new ComposeContentLambda(chatUiState, this.onLoadMore, this.onRefresh, this.onScrollToEnd, 5), true, 2017308779), 3);
        }
        StringMatcher keySelector = new StringMatcher(5);
        List list = this.messages;
        // size is read once here and passed to k as the row count. The key and content-type
        // factories read the same list object.
        int size = list.size();
        ItemKeyFactory keyFactory = new ItemKeyFactory(6, keySelector, list);
        ListItemAccessor contentTypeFactory = new ListItemAccessor(list, 23);
        // A single content object serves every row. It receives the whole list and chat state
        // along with the listed callbacks, the search query, theme, colors and expandedState.
        ChatMessageContent messageContent = new ChatMessageContent(list, chatUiState, this.listPadding, this.isLoading, this.onRetry, this.onCopy, this.onDelete, this.onEdit, this.onShare, this.onSave, this.onDismiss, this.onSelect, this.onLongPress, this.onOpenImage, this.searchQuery, this.onSearchChange, this.theme, this.listColors, this.expandedState);
        LazyColumn.k(size, keyFactory, contentTypeFactory, new ComposableHolder(messageContent, true, 2039820996));
        BrowserTask currentTask = chatUiState.browserTask;
        if (currentTask != null) {
            // Only an active search task that is still searching or awaiting confirmation gets a list item
            if (currentTask.type != AbstractFactory.SEARCH || currentTask.dismissed || !SetFactory.p1(new BrowserTaskPhase[]{BrowserTaskPhase.SEARCHING, BrowserTaskPhase.AWAITING_CONFIRMATION}).contains(currentTask.phase)) {
                // A task of another type, a dismissed task, or a phase outside the two listed
                // leaves browserTask null, so no trailing item is added.
                browserTask = null;
            } else {
                browserTask = currentTask;
            }
            if (browserTask != null) {
                // The task id is passed as the item key, so the search item keeps its identity
                // across recompositions while the same task stays in a listed phase.
                y.e_2.j(LazyColumn, browserTask.id, new ComposableHolder(new ContentLambda2(27, browserTask, this.onSearchResultClick), true, 2030146296), 2);
            }
        }
        return nd.a0_2.a;
    }
}
