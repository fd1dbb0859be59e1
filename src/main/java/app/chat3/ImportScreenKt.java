package app.chat3;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;

/**
 * The import screen's top-level composable, worked out from its one restart lambda
 * (ImportScreenContent): like the chat screens' other helpers it shows the texts it is given
 * (title, subtitle, placeholder, helper text and hint, through ChatUiSupport).
 */
public final class ImportScreenKt {
    private ImportScreenKt() {
    }

    /** Composable; ImportScreenContent passes its fields in order, then the composer and the changed mask. */
    public static void ImportScreen(String title, List entries, List items, String subtitle, boolean showHeader,
            List groups, Set selectedIds, boolean loading, boolean emptyState, boolean expanded, boolean selectable,
            List tags, List filters, int columns, ImportLayout layout, boolean compact, boolean dismissible,
            List sortOptions, List menuItems, String placeholder, int maxCount, int maxLength, List errors,
            String helperText, boolean required, String hint, ImportTheme theme, Object onBack, Object onTitleChange,
            Object onTagAction, Object onEntrySelect, Object onItemSelect, Object onSubtitleChange,
            Object onShowHeaderChange, Object onGroupSelect, Object onSelectionChange, Object onLoadingChange,
            Object onEmptyStateChange, Object onExpandedChange, Object onSelectableChange, Object onTagSelect,
            Object onFilterSelect, Object onColumnsChange, Object onLayoutChange, Object onCompactChange,
            Object onDismissibleChange, Object onSortOptionSelect, Object onMenuItemSelect,
            Object onPlaceholderChange, Object onMaxCountChange, Object onMaxLengthChange, Object onErrorSelect,
            Object onHelperTextChange, Object onRequiredToggle, Object onHintChange, Object onThemeChange,
            Object onItemMove, Object onRetry, Object onItemRename, Object onQueryChange, Object onConfirm,
            Object onResult, Composer composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle, placeholder, helperText, hint);
    }
}
