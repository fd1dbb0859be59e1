/*
 * Holds, as public final fields, every value one lazy-list item needs, and when invoked renders
 * that item through ErrorMessages.ModelChoiceItem. The constructor only copies its arguments into
 * the fields, with no checks. f is the item body: it casts its three arguments, runs ee.l_2.i on
 * the scope, and then either calls X or searches items for the ChatModelChoice whose id matches
 * selectedId. Every field is forwarded unchanged except items, which is replaced by that one
 * choice or by null. None of the callback fields is invoked by this class.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class FileAssetListItem implements de.o_2 {

    /**
     * Forwarded as ModelChoiceItem's first argument. Unlike the BinaryFunction classes in this
     * package, f does not branch on it.
     */
    public final int kind;
    public final GenerationMode viewModel;
    public final boolean selectionEnabled;
    /**
     * Read only by the search in f and never forwarded itself. Each element the loop reaches
     * before a match is cast to ChatModelChoice, so any other element type there throws
     * ClassCastException.
     */
    public final List items;
    /**
     * Forwarded as is; the search in f consults only selectedId, never this set.
     */
    public final Set selectedIds;
    public final boolean isFolder;
    public final boolean isSelected;
    public final boolean isFavorite;
    public final boolean isShared;
    public final boolean isLocked;
    public final boolean isPinned;
    public final boolean isExpanded;
    public final List badges;
    public final List actions;
    public final String description;
    public final de.a_2 onItemClick;
    public final boolean isHighlighted;
    public final String lastModifiedText;
    /**
     * Declared as ArrayList rather than List, so callers must supply that concrete type.
     */
    public final ArrayList tags;
    public final List folders;
    public final boolean isDirectory;
    public final String ownerName;
    public final int depth;
    public final int position;
    public final String parentId;
    public final int viewMode;
    public final int columnCount;
    public final String thumbnailUrl;
    public final String extension;
    public final String path;
    public final String mimeLabel;
    public final String checksum;
    public final String url;
    public final boolean isReadOnly;
    public final String label;
    public final boolean isSharedWithMe;
    public final boolean isOffline;
    public final String dateLabel;
    public final String rawSize;
    public final String modifiedBy;
    public final String sourceName;
    public final String badgeText;
    public final boolean isSelectedAll;
    public final int rowIndex;
    public final String emptyMessage;
    public final String errorMessage;
    public final String loadingMessage;
    public final String hintText;
    public final String titleText;
    public final String iconName;
    /**
     * The search in f uses this as its key: the first choice whose id matches it is passed on. The
     * value is also forwarded itself, right after iconName.
     */
    public final String selectedId;
    public final de.o_2 nestedItem;
    /**
     * The callback fields from here on are stored and forwarded but never called here. f passes
     * them positionally, so their order must keep matching ModelChoiceItem's parameters.
     */
    public final de.k_2 onSelect;
    public final de.k_2 onDelete;
    public final de.k_2 onRename;
    public final de.k_2 onShare;
    public final de.a_2 onItemLongClick;
    public final de.k_2 onLongPress;
    public final de.k_2 onDrag;
    public final de.k_2 onDrop;
    public final de.k_2 onClickExtra;
    public final de.k_2 onSwipe;
    public final de.k_2 onHover;
    public final de.k_2 onFocus;
    public final de.k_2 onBlur;
    public final de.k_2 onScroll;
    public final de.k_2 onExpand;
    public final de.n_2 placeholder;
    public final de.a_2 onRetry;
    public final de.a_2 onOpen;
    public final de.k_2 onMove;
    public final de.k_2 onCopy;
    public final de.a_2 onFavorite;
    public final de.k_2 onInfo;
    public final de.k_2 onPreview;
    public final de.a_2 onCancel;
    public final de.k_2 onCollapse;
    public final de.k_2 onRefresh;
    public final de.k_2 onSort;
    public final de.k_2 onFilter;
    public final de.k_2 onGroup;
    public final de.k_2 onSearch;
    public final de.k_2 onClear;
    public final de.k_2 onUndo;
    public final de.k_2 onRedo;
    public final de.k_2 onSelectAll;
    public final de.k_2 onDeselectAll;

    /**
     * Each argument is assigned to the field of the same name by plain reference. Later changes a
     * caller makes to items, selectedIds, tags or the other collections are therefore seen when f
     * next runs.
     */
    public FileAssetListItem(final int kind, final GenerationMode viewModel, final boolean selectionEnabled, final List items, final Set selectedIds, final boolean isFolder, final boolean isSelected, final boolean isFavorite, final boolean isShared, final boolean isLocked, final boolean isPinned, final boolean isExpanded, final List badges, final List actions, final String description, final de.a_2 onItemClick, final boolean isHighlighted, final String lastModifiedText, final ArrayList tags, final List folders, final boolean isDirectory, final String ownerName, final int depth, final int position, final String parentId, final int viewMode, final int columnCount, final String thumbnailUrl, final String extension, final String path, final String mimeLabel, final String checksum, final String url, final boolean isReadOnly, final String label, final boolean isSharedWithMe, final boolean isOffline, final String dateLabel, final String rawSize, final String modifiedBy, final String sourceName, final String badgeText, final boolean isSelectedAll, final int rowIndex, final String emptyMessage, final String errorMessage, final String loadingMessage, final String hintText, final String titleText, final String iconName, final String selectedId, final de.o_2 nestedItem, final de.k_2 onSelect, final de.k_2 onDelete, final de.k_2 onRename, final de.k_2 onShare, final de.a_2 onItemLongClick, final de.k_2 onLongPress, final de.k_2 onDrag, final de.k_2 onDrop, final de.k_2 onClickExtra, final de.k_2 onSwipe, final de.k_2 onHover, final de.k_2 onFocus, final de.k_2 onBlur, final de.k_2 onScroll, final de.k_2 onExpand, final de.n_2 placeholder, final de.a_2 onRetry, final de.a_2 onOpen, final de.k_2 onMove, final de.k_2 onCopy, final de.a_2 onFavorite, final de.k_2 onInfo, final de.k_2 onPreview, final de.a_2 onCancel, final de.k_2 onCollapse, final de.k_2 onRefresh, final de.k_2 onSort, final de.k_2 onFilter, final de.k_2 onGroup, final de.k_2 onSearch, final de.k_2 onClear, final de.k_2 onUndo, final de.k_2 onRedo, final de.k_2 onSelectAll, final de.k_2 onDeselectAll) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectionEnabled = selectionEnabled;
        this.items = items;
        this.selectedIds = selectedIds;
        this.isFolder = isFolder;
        this.isSelected = isSelected;
        this.isFavorite = isFavorite;
        this.isShared = isShared;
        this.isLocked = isLocked;
        this.isPinned = isPinned;
        this.isExpanded = isExpanded;
        this.badges = badges;
        this.actions = actions;
        this.description = description;
        this.onItemClick = onItemClick;
        this.isHighlighted = isHighlighted;
        this.lastModifiedText = lastModifiedText;
        this.tags = tags;
        this.folders = folders;
        this.isDirectory = isDirectory;
        this.ownerName = ownerName;
        this.depth = depth;
        this.position = position;
        this.parentId = parentId;
        this.viewMode = viewMode;
        this.columnCount = columnCount;
        this.thumbnailUrl = thumbnailUrl;
        this.extension = extension;
        this.path = path;
        this.mimeLabel = mimeLabel;
        this.checksum = checksum;
        this.url = url;
        this.isReadOnly = isReadOnly;
        this.label = label;
        this.isSharedWithMe = isSharedWithMe;
        this.isOffline = isOffline;
        this.dateLabel = dateLabel;
        this.rawSize = rawSize;
        this.modifiedBy = modifiedBy;
        this.sourceName = sourceName;
        this.badgeText = badgeText;
        this.isSelectedAll = isSelectedAll;
        this.rowIndex = rowIndex;
        this.emptyMessage = emptyMessage;
        this.errorMessage = errorMessage;
        this.loadingMessage = loadingMessage;
        this.hintText = hintText;
        this.titleText = titleText;
        this.iconName = iconName;
        this.selectedId = selectedId;
        this.nestedItem = nestedItem;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onItemLongClick = onItemLongClick;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onClickExtra = onClickExtra;
        this.onSwipe = onSwipe;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onScroll = onScroll;
        this.onExpand = onExpand;
        this.placeholder = placeholder;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onFavorite = onFavorite;
        this.onInfo = onInfo;
        this.onPreview = onPreview;
        this.onCancel = onCancel;
        this.onCollapse = onCollapse;
        this.onRefresh = onRefresh;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onGroup = onGroup;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onSelectAll = onSelectAll;
        this.onDeselectAll = onDeselectAll;
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3) {
        // The casts fix the argument order as scope, Composer, then an Integer flags value. A null
        // third argument throws NullPointerException on unboxing.
        final y.b_2 lazyItemScope = (y.b_2)o;
        final Composer composer = (Composer)o2;
        final int intValue = (Integer)o3;
        // Runs on the scope before the flag test; the scope is used nowhere else.
        ee.l_2.i("$this$item", lazyItemScope);
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // This body tests bit 0x10 rather than 0x2. For example, intValue 0x10 gives U(0, false),
        // 0x11 gives U(1, true) and 0x01 gives U(1, true).
        if (composerImpl.U(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            // First choice whose id matches the selected id, or null when none does.
            Object next = null;
            // The loop breaks on the first hit, so with duplicate ids the earliest choice in
            // iteration order wins.
            final Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                final Object next2 = iterator.next();
                if (ee.l_2.e(((ChatModelChoice)next2).id, this.selectedId)) {
                    next = next2;
                    break;
                }
            }
            final ChatModelChoice chatModelChoice = (ChatModelChoice)next;
            // Arguments follow field declaration order, with the matched choice in the fourth slot
            // where items would be. The composer and 0 come last.
            ErrorMessages.ModelChoiceItem(this.kind, this.viewModel, this.selectionEnabled, chatModelChoice, this.selectedIds, this.isFolder, this.isSelected, this.isFavorite, this.isShared, this.isLocked, this.isPinned, this.isExpanded, this.badges, this.actions, this.description, this.onItemClick, this.isHighlighted, this.lastModifiedText, this.tags, this.folders, this.isDirectory, this.ownerName, this.depth, this.position, this.parentId, this.viewMode, this.columnCount, this.thumbnailUrl, this.extension, this.path, this.mimeLabel, this.checksum, this.url, this.isReadOnly, this.label, this.isSharedWithMe, this.isOffline, this.dateLabel, this.rawSize, this.modifiedBy, this.sourceName, this.badgeText, this.isSelectedAll, this.rowIndex, this.emptyMessage, this.errorMessage, this.loadingMessage, this.hintText, this.titleText, this.iconName, this.selectedId, this.nestedItem, this.onSelect, this.onDelete, this.onRename, this.onShare, this.onItemLongClick, this.onLongPress, this.onDrag, this.onDrop, this.onClickExtra, this.onSwipe, this.onHover, this.onFocus, this.onBlur, this.onScroll, this.onExpand, this.placeholder, this.onRetry, this.onOpen, this.onMove, this.onCopy, this.onFavorite, this.onInfo, this.onPreview, this.onCancel, this.onCollapse, this.onRefresh, this.onSort, this.onFilter, this.onGroup, this.onSearch, this.onClear, this.onUndo, this.onRedo, this.onSelectAll, this.onDeselectAll, composer, 0);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
