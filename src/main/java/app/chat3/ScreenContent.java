/*
 * Holds every value and callback that one screen needs. When invoked with a Composer and an
 * Integer, it forwards them all to ScreenComposables.Screen. The constructor stores each argument
 * in the field of the same name, and invoke reads those fields back and passes them in declaration
 * order, followed by the composer and a flags value from s_2.R(1). Every field is final, and the
 * stored lists, sets and callbacks are the caller's own references, so later changes to those
 * collections are seen by the next invoke.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * No field can be reassigned, so changing any value requires a new instance.
 */
public final class ScreenContent implements BinaryFunction {
    /**
     * Display state starts here. The fields from name through resultText appear in the same order
     * as Screen's leading parameters.
     */
    public final String name;
    public final boolean expanded;
    public final boolean loading;
    public final boolean enabled;
    /**
     * progress is a boxed Float, so unlike the primitive flags it can hold null, and Screen
     * receives it unchanged.
     */
    public final Float progress;
    /**
     * onRefresh and onDismiss are ValueSupplier callbacks that take no argument.
     */
    public final ValueSupplier onRefresh;
    public final ValueSupplier onDismiss;
    /**
     * columns, selectedIndex and the other int fields are passed through without any range check
     * in this class.
     */
    public final int columns;
    public final List pages;
    public final int selectedIndex;
    /**
     * title and the String fields that follow are forwarded as they are; none is checked for null
     * or emptiness before Screen gets it.
     */
    public final String title;
    public final boolean showBadge;
    public final String subtitle;
    public final String hint;
    public final String emptyText;
    /**
     * state is an ImageLibraryDateRange passed straight through. The startTime and endTime fields
     * beside it are boxed Long values and can hold null.
     */
    public final ImageLibraryDateRange state;
    public final Long startTime;
    public final Long endTime;
    public final String actionLabel;
    public final String secondaryLabel;
    public final String placeholder;
    public final String caption;
    /**
     * dismissible and the other boolean fields are independent flags. This class enforces no
     * combination between them, for example between multiSelect and selectedIds.
     */
    public final boolean dismissible;
    /**
     * The seven List fields from items to cards are stored by reference, not copied.
     */
    public final List items;
    public final List sections;
    public final List tags;
    public final List filters;
    public final List options;
    public final List rows;
    public final List cards;
    public final boolean multiSelect;
    /**
     * selectedIds and collapsedIds are kept as the caller's own Set instances.
     */
    public final Set selectedIds;
    public final boolean sorted;
    /**
     * history is one more List kept by reference, like items and the rest.
     */
    public final List history;
    public final boolean compact;
    public final boolean wrap;
    public final String keyword;
    public final String sortOrder;
    public final boolean dark;
    public final Set collapsedIds;
    public final boolean hasMore;
    public final boolean showDivider;
    public final boolean highlighted;
    public final boolean locked;
    public final boolean pinned;
    public final boolean busy;
    public final boolean readOnly;
    /**
     * entries and chips are the last List fields in this run; errors, further down, is one more.
     */
    public final List entries;
    public final List chips;
    public final String label;
    /**
     * leading is a callback that takes no argument, placed among the display fields; its position
     * in the constructor and in the Screen call has to stay in step.
     */
    public final ValueSupplier leading;
    public final boolean visible;
    public final String message;
    /**
     * attachments is declared as ArrayList rather than List, so callers must pass that concrete
     * type.
     */
    public final ArrayList attachments;
    public final List errors;
    public final boolean running;
    public final String path;
    /**
     * width and height are plain ints with no validation here.
     */
    public final int width;
    public final int height;
    /**
     * mode is a GenerationMode passed through unchanged.
     */
    public final GenerationMode mode;
    public final String modelId;
    /**
     * total and position are separate ints, and this class does not check that position lies
     * within total.
     */
    public final int total;
    public final int position;
    /**
     * token, code and the text fields after them are plain Strings forwarded unchanged.
     */
    public final String token;
    public final String code;
    public final String tooltip;
    public final String iconName;
    public final String brand;
    public final String author;
    public final boolean hidden;
    public final String deviceId;
    public final boolean checked;
    public final boolean drawerOpen;
    public final String sessionTitle;
    /**
     * createdAt and modifiedAt are held as Strings and are not parsed or compared here.
     */
    public final String createdAt;
    public final String modifiedAt;
    public final String detail;
    public final String secondary;
    public final boolean archived;
    /**
     * index is a further int, separate from both selectedIndex and position.
     */
    public final int index;
    /**
     * primaryText through resultText are the last six String fields before the callbacks.
     */
    public final String primaryText;
    public final String dateText;
    public final String sizeText;
    public final String typeText;
    public final String extraText;
    public final String resultText;
    /**
     * Callbacks start here and run to onDismissAll. ValueSupplier fields take no argument,
     * UnaryFunction fields take one and BinaryFunction fields take two, matching how those
     * interfaces are invoked in this package.
     */
    public final TernaryFunction onSelect;
    public final ValueSupplier onClear;
    public final UnaryFunction onQueryChange;
    public final UnaryFunction onItemClick;
    public final UnaryFunction onItemLongClick;
    public final UnaryFunction onScroll;
    /**
     * onTap is a ValueSupplier placed between UnaryFunction fields, so its slot in the constructor
     * and in the Screen call must not move.
     */
    public final ValueSupplier onTap;
    public final UnaryFunction onToggle;
    public final UnaryFunction onSelectAll;
    public final UnaryFunction onFocus;
    public final UnaryFunction onBlur;
    public final UnaryFunction onKeyDown;
    public final UnaryFunction onKeyUp;
    public final UnaryFunction onDrag;
    public final UnaryFunction onDrop;
    public final UnaryFunction onHover;
    public final UnaryFunction onLongPress;
    /**
     * onCompare, onRange and onPairChange are the BinaryFunction callbacks.
     */
    public final BinaryFunction onCompare;
    public final ValueSupplier onCopy;
    public final ValueSupplier onShare;
    public final UnaryFunction onDelete;
    public final UnaryFunction onEdit;
    /**
     * onOpen and onStop are also ValueSupplier callbacks that take no argument, placed among
     * UnaryFunction ones.
     */
    public final ValueSupplier onOpen;
    public final UnaryFunction onFeedback;
    public final UnaryFunction onRegenerate;
    public final ValueSupplier onStop;
    public final UnaryFunction onNext;
    public final UnaryFunction onPrevious;
    public final UnaryFunction onSubmit;
    public final UnaryFunction onCancel;
    public final UnaryFunction onReset;
    public final UnaryFunction onSearch;
    public final UnaryFunction onSort;
    public final UnaryFunction onFilter;
    public final UnaryFunction onGroup;
    public final UnaryFunction onMove;
    public final UnaryFunction onResize;
    public final UnaryFunction onZoom;
    public final UnaryFunction onRotate;
    public final UnaryFunction onPan;
    public final BinaryFunction onRange;
    public final UnaryFunction onSelectRange;
    public final UnaryFunction onExpand;
    public final UnaryFunction onCollapse;
    public final UnaryFunction onLoadMore;
    public final UnaryFunction onRefreshAll;
    public final BinaryFunction onPairChange;
    public final UnaryFunction onBind;
    public final UnaryFunction onUnbind;
    public final UnaryFunction onCreate;
    public final UnaryFunction onUpdate;
    public final UnaryFunction onRemove;
    /**
     * onAdd is the only ValueSupplier in the create, update, remove and add group.
     */
    public final ValueSupplier onAdd;
    public final UnaryFunction onSwitch;
    public final UnaryFunction onToggleAll;
    /**
     * The last four callbacks, onAccept through onDismissAll, are all ValueSupplier.
     */
    public final ValueSupplier onAccept;
    public final ValueSupplier onReject;
    public final ValueSupplier onConfirm;
    public final ValueSupplier onDismissAll;

    /**
     * Many neighbouring parameters share a type, such as runs of String or boolean, so swapping
     * two arguments at a call site still compiles. Keep every caller's argument order in step with
     * this parameter list.
     */
    public ScreenContent(String name, boolean expanded, boolean loading, boolean enabled, Float progress, ValueSupplier onRefresh, ValueSupplier onDismiss, int columns, List pages, int selectedIndex, String title, boolean showBadge, String subtitle, String hint, String emptyText, ImageLibraryDateRange state, Long startTime, Long endTime, String actionLabel, String secondaryLabel, String placeholder, String caption, boolean dismissible, List items, List sections, List tags, List filters, List options, List rows, List cards, boolean multiSelect, Set selectedIds, boolean sorted, List history, boolean compact, boolean wrap, String keyword, String sortOrder, boolean dark, Set collapsedIds, boolean hasMore, boolean showDivider, boolean highlighted, boolean locked, boolean pinned, boolean busy, boolean readOnly, List entries, List chips, String label, ValueSupplier leading, boolean visible, String message, ArrayList attachments, List errors, boolean running, String path, int width, int height, GenerationMode mode, String modelId, int total, int position, String token, String code, String tooltip, String iconName, String brand, String author, boolean hidden, String deviceId, boolean checked, boolean drawerOpen, String sessionTitle, String createdAt, String modifiedAt, String detail, String secondary, boolean archived, int index, String primaryText, String dateText, String sizeText, String typeText, String extraText, String resultText, TernaryFunction onSelect, ValueSupplier onClear, UnaryFunction onQueryChange, UnaryFunction onItemClick, UnaryFunction onItemLongClick, UnaryFunction onScroll, ValueSupplier onTap, UnaryFunction onToggle, UnaryFunction onSelectAll, UnaryFunction onFocus, UnaryFunction onBlur, UnaryFunction onKeyDown, UnaryFunction onKeyUp, UnaryFunction onDrag, UnaryFunction onDrop, UnaryFunction onHover, UnaryFunction onLongPress, BinaryFunction onCompare, ValueSupplier onCopy, ValueSupplier onShare, UnaryFunction onDelete, UnaryFunction onEdit, ValueSupplier onOpen, UnaryFunction onFeedback, UnaryFunction onRegenerate, ValueSupplier onStop, UnaryFunction onNext, UnaryFunction onPrevious, UnaryFunction onSubmit, UnaryFunction onCancel, UnaryFunction onReset, UnaryFunction onSearch, UnaryFunction onSort, UnaryFunction onFilter, UnaryFunction onGroup, UnaryFunction onMove, UnaryFunction onResize, UnaryFunction onZoom, UnaryFunction onRotate, UnaryFunction onPan, BinaryFunction onRange, UnaryFunction onSelectRange, UnaryFunction onExpand, UnaryFunction onCollapse, UnaryFunction onLoadMore, UnaryFunction onRefreshAll, BinaryFunction onPairChange, UnaryFunction onBind, UnaryFunction onUnbind, UnaryFunction onCreate, UnaryFunction onUpdate, UnaryFunction onRemove, ValueSupplier onAdd, UnaryFunction onSwitch, UnaryFunction onToggleAll, ValueSupplier onAccept, ValueSupplier onReject, ValueSupplier onConfirm, ValueSupplier onDismissAll, int flags) {
        this.name = name;
        this.expanded = expanded;
        this.loading = loading;
        this.enabled = enabled;
        this.progress = progress;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.columns = columns;
        this.pages = pages;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.showBadge = showBadge;
        this.subtitle = subtitle;
        this.hint = hint;
        this.emptyText = emptyText;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.actionLabel = actionLabel;
        this.secondaryLabel = secondaryLabel;
        this.placeholder = placeholder;
        this.caption = caption;
        this.dismissible = dismissible;
        this.items = items;
        this.sections = sections;
        this.tags = tags;
        this.filters = filters;
        this.options = options;
        this.rows = rows;
        this.cards = cards;
        this.multiSelect = multiSelect;
        this.selectedIds = selectedIds;
        this.sorted = sorted;
        this.history = history;
        this.compact = compact;
        this.wrap = wrap;
        this.keyword = keyword;
        this.sortOrder = sortOrder;
        this.dark = dark;
        this.collapsedIds = collapsedIds;
        this.hasMore = hasMore;
        this.showDivider = showDivider;
        this.highlighted = highlighted;
        this.locked = locked;
        this.pinned = pinned;
        this.busy = busy;
        this.readOnly = readOnly;
        this.entries = entries;
        this.chips = chips;
        this.label = label;
        this.leading = leading;
        this.visible = visible;
        this.message = message;
        this.attachments = attachments;
        this.errors = errors;
        this.running = running;
        this.path = path;
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.modelId = modelId;
        this.total = total;
        this.position = position;
        this.token = token;
        this.code = code;
        this.tooltip = tooltip;
        this.iconName = iconName;
        this.brand = brand;
        this.author = author;
        this.hidden = hidden;
        this.deviceId = deviceId;
        this.checked = checked;
        this.drawerOpen = drawerOpen;
        this.sessionTitle = sessionTitle;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.detail = detail;
        this.secondary = secondary;
        this.archived = archived;
        this.index = index;
        this.primaryText = primaryText;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.typeText = typeText;
        this.extraText = extraText;
        this.resultText = resultText;
        // The callback assignments follow in the same order as their field declarations.
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onQueryChange = onQueryChange;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onScroll = onScroll;
        this.onTap = onTap;
        this.onToggle = onToggle;
        this.onSelectAll = onSelectAll;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onKeyDown = onKeyDown;
        this.onKeyUp = onKeyUp;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onHover = onHover;
        this.onLongPress = onLongPress;
        this.onCompare = onCompare;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.onFeedback = onFeedback;
        this.onRegenerate = onRegenerate;
        this.onStop = onStop;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onSearch = onSearch;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onGroup = onGroup;
        this.onMove = onMove;
        this.onResize = onResize;
        this.onZoom = onZoom;
        this.onRotate = onRotate;
        this.onPan = onPan;
        this.onRange = onRange;
        this.onSelectRange = onSelectRange;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onLoadMore = onLoadMore;
        this.onRefreshAll = onRefreshAll;
        this.onPairChange = onPairChange;
        this.onBind = onBind;
        this.onUnbind = onUnbind;
        this.onCreate = onCreate;
        this.onUpdate = onUpdate;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onSwitch = onSwitch;
        this.onToggleAll = onToggleAll;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onConfirm = onConfirm;
        this.onDismissAll = onDismissAll;
    }

    /**
     * Called with a Composer and an Integer, and always returns nd.a0_2.a.
     */
    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or a ClassCastException is thrown. The getClass
        // call on the next line makes a null or non-Integer second argument throw; apart from that
        // check, its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags value comes from s_2.R(1), not from the Integer received, and it goes to
        // Screen as the last argument, after the composer.
        int changedFlags = s_2.R(1);
        // Screen's parameter list must follow this exact order. Because many adjacent values share
        // a type, a misplaced argument compiles but reaches the wrong parameter.
        ScreenComposables.Screen(name, expanded, loading, enabled, progress, onRefresh, onDismiss, columns, pages,
                selectedIndex, title, showBadge, subtitle, hint, emptyText, state, startTime, endTime, actionLabel,
                secondaryLabel, placeholder, caption, dismissible, items, sections, tags, filters, options, rows,
                cards, multiSelect, selectedIds, sorted, history, compact, wrap, keyword, sortOrder, dark,
                collapsedIds, hasMore, showDivider, highlighted, locked, pinned, busy, readOnly, entries, chips,
                label, leading, visible, message, attachments, errors, running, path, width, height, mode, modelId,
                total, position, token, code, tooltip, iconName, brand, author, hidden, deviceId, checked,
                drawerOpen, sessionTitle, createdAt, modifiedAt, detail, secondary, archived, index, primaryText,
                dateText, sizeText, typeText, extraText, resultText, onSelect, onClear, onQueryChange, onItemClick,
                onItemLongClick, onScroll, onTap, onToggle, onSelectAll, onFocus, onBlur, onKeyDown, onKeyUp, onDrag,
                onDrop, onHover, onLongPress, onCompare, onCopy, onShare, onDelete, onEdit, onOpen, onFeedback,
                onRegenerate, onStop, onNext, onPrevious, onSubmit, onCancel, onReset, onSearch, onSort, onFilter,
                onGroup, onMove, onResize, onZoom, onRotate, onPan, onRange, onSelectRange, onExpand, onCollapse,
                onLoadMore, onRefreshAll, onPairChange, onBind, onUnbind, onCreate, onUpdate, onRemove, onAdd,
                onSwitch, onToggleAll, onAccept, onReject, onConfirm, onDismissAll, composer, changedFlags);
        // The return value does not depend on either argument.
        return nd.a0_2.a;
    }
}
