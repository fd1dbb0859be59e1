/*
 * Packs every argument of ImportScreenKt.ImportScreen into one object, so the screen can later be
 * run as a two-argument content function receiving the composer. The constructor only stores
 * references and does no checks, so null values, empty lists and out-of-range numbers reach
 * ImportScreen unchanged. invoke branches on variant, yet case 0, case 1 and every other value
 * make the same call. That call passes every stored field except variant, then the composer and a
 * changed value computed from the constant 7; obj2 is never read.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;

/**
 * Every field is final, but the lists and the set are the caller's own objects, since the
 * constructor assigns the references without copying.
 */
public final class ImportScreenContent implements app.callbacks.BinaryFunction {
    /**
     * Drives the switch in invoke. It is declared first but arrives as the constructor's last
     * parameter.
     */
    public final int variant;
    public final String title;
    /**
     * The raw List and Set types put no constraint on element types here, so the caller must
     * supply whatever ImportScreen expects.
     */
    public final List entries;
    public final List items;
    public final String subtitle;
    public final boolean showHeader;
    public final List groups;
    public final Set selectedIds;
    public final boolean loading;
    public final boolean emptyState;
    public final boolean expanded;
    public final boolean selectable;
    public final List tags;
    public final List filters;
    /**
     * columns, maxCount and maxLength are plain ints passed as given; zero or negative values are
     * not rejected here.
     */
    public final int columns;
    public final ImportLayout layout;
    public final boolean compact;
    public final boolean dismissible;
    public final List sortOptions;
    public final List menuItems;
    public final String placeholder;
    public final int maxCount;
    public final int maxLength;
    public final List errors;
    public final String helperText;
    public final boolean required;
    public final String hint;
    public final ImportTheme theme;
    /**
     * From here on the fields are callbacks of the types de.a_2, de.k_2, de.n_2 and de.o_2. Their
     * order must match ImportScreen's parameters exactly, since the call is positional and several
     * neighbours share the same type.
     */
    public final de.a_2 onBack;
    public final de.k_2 onTitleChange;
    public final de.o_2 onTagAction;
    public final de.k_2 onEntrySelect;
    public final de.k_2 onItemSelect;
    public final de.k_2 onSubtitleChange;
    public final de.k_2 onShowHeaderChange;
    public final de.k_2 onGroupSelect;
    public final de.k_2 onSelectionChange;
    public final de.k_2 onLoadingChange;
    public final de.k_2 onEmptyStateChange;
    public final de.k_2 onExpandedChange;
    public final de.k_2 onSelectableChange;
    public final de.k_2 onTagSelect;
    public final de.k_2 onFilterSelect;
    public final de.k_2 onColumnsChange;
    public final de.k_2 onLayoutChange;
    public final de.k_2 onCompactChange;
    public final de.k_2 onDismissibleChange;
    public final de.k_2 onSortOptionSelect;
    public final de.n_2 onMenuItemSelect;
    public final de.k_2 onPlaceholderChange;
    public final de.k_2 onMaxCountChange;
    public final de.k_2 onMaxLengthChange;
    public final de.k_2 onErrorSelect;
    public final de.k_2 onHelperTextChange;
    public final de.a_2 onRequiredToggle;
    public final de.k_2 onHintChange;
    public final de.k_2 onThemeChange;
    public final de.n_2 onItemMove;
    public final de.a_2 onRetry;
    public final de.n_2 onItemRename;
    public final de.k_2 onQueryChange;
    public final de.a_2 onConfirm;
    public final de.k_2 onResult;

    /**
     * Parameters follow the field order, which is also ImportScreen's argument order, with variant
     * taken last. Swapping two neighbours of the same type, such as two de.k_2 callbacks, still
     * compiles but sends the wrong callback to the screen.
     */
    public ImportScreenContent(String title, List entries, List items, String subtitle, boolean showHeader,
            List groups, Set selectedIds, boolean loading, boolean emptyState, boolean expanded, boolean selectable,
            List tags, List filters, int columns, ImportLayout layout, boolean compact, boolean dismissible,
            List sortOptions, List menuItems, String placeholder, int maxCount, int maxLength, List errors,
            String helperText, boolean required, String hint, ImportTheme theme, de.a_2 onBack,
            de.k_2 onTitleChange, de.o_2 onTagAction, de.k_2 onEntrySelect, de.k_2 onItemSelect,
            de.k_2 onSubtitleChange, de.k_2 onShowHeaderChange, de.k_2 onGroupSelect, de.k_2 onSelectionChange,
            de.k_2 onLoadingChange, de.k_2 onEmptyStateChange, de.k_2 onExpandedChange,
            de.k_2 onSelectableChange, de.k_2 onTagSelect, de.k_2 onFilterSelect, de.k_2 onColumnsChange,
            de.k_2 onLayoutChange, de.k_2 onCompactChange, de.k_2 onDismissibleChange,
            de.k_2 onSortOptionSelect, de.n_2 onMenuItemSelect, de.k_2 onPlaceholderChange,
            de.k_2 onMaxCountChange, de.k_2 onMaxLengthChange, de.k_2 onErrorSelect, de.k_2 onHelperTextChange,
            de.a_2 onRequiredToggle, de.k_2 onHintChange, de.k_2 onThemeChange, de.n_2 onItemMove,
            de.a_2 onRetry, de.n_2 onItemRename, de.k_2 onQueryChange, de.a_2 onConfirm, de.k_2 onResult,
            int changed, int variant) {
        // variant is stored first; the remaining assignments copy each parameter into the field of
        // the same name.
        this.variant = variant;
        this.title = title;
        this.entries = entries;
        this.items = items;
        this.subtitle = subtitle;
        this.showHeader = showHeader;
        this.groups = groups;
        this.selectedIds = selectedIds;
        this.loading = loading;
        this.emptyState = emptyState;
        this.expanded = expanded;
        this.selectable = selectable;
        this.tags = tags;
        this.filters = filters;
        this.columns = columns;
        this.layout = layout;
        this.compact = compact;
        this.dismissible = dismissible;
        this.sortOptions = sortOptions;
        this.menuItems = menuItems;
        this.placeholder = placeholder;
        this.maxCount = maxCount;
        this.maxLength = maxLength;
        this.errors = errors;
        this.helperText = helperText;
        this.required = required;
        this.hint = hint;
        this.theme = theme;
        this.onBack = onBack;
        this.onTitleChange = onTitleChange;
        this.onTagAction = onTagAction;
        this.onEntrySelect = onEntrySelect;
        this.onItemSelect = onItemSelect;
        this.onSubtitleChange = onSubtitleChange;
        this.onShowHeaderChange = onShowHeaderChange;
        this.onGroupSelect = onGroupSelect;
        this.onSelectionChange = onSelectionChange;
        this.onLoadingChange = onLoadingChange;
        this.onEmptyStateChange = onEmptyStateChange;
        this.onExpandedChange = onExpandedChange;
        this.onSelectableChange = onSelectableChange;
        this.onTagSelect = onTagSelect;
        this.onFilterSelect = onFilterSelect;
        this.onColumnsChange = onColumnsChange;
        this.onLayoutChange = onLayoutChange;
        this.onCompactChange = onCompactChange;
        this.onDismissibleChange = onDismissibleChange;
        this.onSortOptionSelect = onSortOptionSelect;
        this.onMenuItemSelect = onMenuItemSelect;
        this.onPlaceholderChange = onPlaceholderChange;
        this.onMaxCountChange = onMaxCountChange;
        this.onMaxLengthChange = onMaxLengthChange;
        this.onErrorSelect = onErrorSelect;
        this.onHelperTextChange = onHelperTextChange;
        this.onRequiredToggle = onRequiredToggle;
        this.onHintChange = onHintChange;
        this.onThemeChange = onThemeChange;
        this.onItemMove = onItemMove;
        this.onRetry = onRetry;
        this.onItemRename = onItemRename;
        this.onQueryChange = onQueryChange;
        this.onConfirm = onConfirm;
        this.onResult = onResult;
    }

    /**
     * obj must be a Composer, or the cast throws ClassCastException before any branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Every case below passes the same arguments, so the value of variant does not change what
        // ImportScreen receives.
        switch (variant) {
            case 0:
                {
                    // The changed argument for ImportScreen is R applied to 7, not a value derived
                    // from obj2.
                    int changed = androidx.compose.runtime.s_2.R(7);
                    ImportScreenKt.ImportScreen(title, entries, items, subtitle, showHeader, groups, selectedIds,
                            loading, emptyState, expanded, selectable, tags, filters, columns, layout, compact,
                            dismissible, sortOptions, menuItems, placeholder, maxCount, maxLength, errors, helperText,
                            required, hint, theme, onBack, onTitleChange, onTagAction, onEntrySelect, onItemSelect,
                            onSubtitleChange, onShowHeaderChange, onGroupSelect, onSelectionChange, onLoadingChange,
                            onEmptyStateChange, onExpandedChange, onSelectableChange, onTagSelect, onFilterSelect,
                            onColumnsChange, onLayoutChange, onCompactChange, onDismissibleChange, onSortOptionSelect,
                            onMenuItemSelect, onPlaceholderChange, onMaxCountChange, onMaxLengthChange, onErrorSelect,
                            onHelperTextChange, onRequiredToggle, onHintChange, onThemeChange, onItemMove, onRetry,
                            onItemRename, onQueryChange, onConfirm, onResult, composer, changed);
                    break;
                }
            // Same call as case 0.
            case 1:
                {
                    int changed = androidx.compose.runtime.s_2.R(7);
                    ImportScreenKt.ImportScreen(title, entries, items, subtitle, showHeader, groups, selectedIds,
                            loading, emptyState, expanded, selectable, tags, filters, columns, layout, compact,
                            dismissible, sortOptions, menuItems, placeholder, maxCount, maxLength, errors, helperText,
                            required, hint, theme, onBack, onTitleChange, onTagAction, onEntrySelect, onItemSelect,
                            onSubtitleChange, onShowHeaderChange, onGroupSelect, onSelectionChange, onLoadingChange,
                            onEmptyStateChange, onExpandedChange, onSelectableChange, onTagSelect, onFilterSelect,
                            onColumnsChange, onLayoutChange, onCompactChange, onDismissibleChange, onSortOptionSelect,
                            onMenuItemSelect, onPlaceholderChange, onMaxCountChange, onMaxLengthChange, onErrorSelect,
                            onHelperTextChange, onRequiredToggle, onHintChange, onThemeChange, onItemMove, onRetry,
                            onItemRename, onQueryChange, onConfirm, onResult, composer, changed);
                    break;
                }
            // Any variant other than 0 or 1, such as 2 or -1, lands here and makes the same call.
            default:
                {
                    int changed = androidx.compose.runtime.s_2.R(7);
                    ImportScreenKt.ImportScreen(title, entries, items, subtitle, showHeader, groups, selectedIds,
                            loading, emptyState, expanded, selectable, tags, filters, columns, layout, compact,
                            dismissible, sortOptions, menuItems, placeholder, maxCount, maxLength, errors, helperText,
                            required, hint, theme, onBack, onTitleChange, onTagAction, onEntrySelect, onItemSelect,
                            onSubtitleChange, onShowHeaderChange, onGroupSelect, onSelectionChange, onLoadingChange,
                            onEmptyStateChange, onExpandedChange, onSelectableChange, onTagSelect, onFilterSelect,
                            onColumnsChange, onLayoutChange, onCompactChange, onDismissibleChange, onSortOptionSelect,
                            onMenuItemSelect, onPlaceholderChange, onMaxCountChange, onMaxLengthChange, onErrorSelect,
                            onHelperTextChange, onRequiredToggle, onHintChange, onThemeChange, onItemMove, onRetry,
                            onItemRename, onQueryChange, onConfirm, onResult, composer, changed);
                    break;
                }
        }
        // The same result object is returned whichever case ran.
        return nd.a0_2.a;
    }
}
