package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The screen composable that ScreenContent hands its values to (worked out from ScreenContent, its
 * one caller): it shows the screen's texts, in the order they are given, through ChatUiSupport.
 */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /** Composable; callers pass ScreenContent's fields in order, then (Composer,int). */
    public static void Screen(
            String name, boolean expanded, boolean loading, boolean enabled, Float progress, Object onRefresh,
            Object onDismiss, int columns, List pages, int selectedIndex, String title, boolean showBadge,
            String subtitle, String hint, String emptyText, Object state, Long startTime, Long endTime,
            String actionLabel, String secondaryLabel, String placeholder, String caption, boolean dismissible,
            List items, List sections, List tags, List filters, List options, List rows, List cards,
            boolean multiSelect, Set selectedIds, boolean sorted, List history, boolean compact, boolean wrap,
            String keyword, String sortOrder, boolean dark, Set collapsedIds, boolean hasMore,
            boolean showDivider, boolean highlighted, boolean locked, boolean pinned, boolean busy,
            boolean readOnly, List entries, List chips, String label, Object leading, boolean visible,
            String message, ArrayList attachments, List errors, boolean running, String path, int width,
            int height, Object mode, String modelId, int total, int position, String token, String code,
            String tooltip, String iconName, String brand, String author, boolean hidden, String deviceId,
            boolean checked, boolean drawerOpen, String sessionTitle, String createdAt, String modifiedAt,
            String detail, String secondary, boolean archived, int index, String primaryText, String dateText,
            String sizeText, String typeText, String extraText, String resultText, Object onSelect,
            Object onClear, Object onQueryChange, Object onItemClick, Object onItemLongClick, Object onScroll,
            Object onTap, Object onToggle, Object onSelectAll, Object onFocus, Object onBlur, Object onKeyDown,
            Object onKeyUp, Object onDrag, Object onDrop, Object onHover, Object onLongPress, Object onCompare,
            Object onCopy, Object onShare, Object onDelete, Object onEdit, Object onOpen, Object onFeedback,
            Object onRegenerate, Object onStop, Object onNext, Object onPrevious, Object onSubmit,
            Object onCancel, Object onReset, Object onSearch, Object onSort, Object onFilter, Object onGroup,
            Object onMove, Object onResize, Object onZoom, Object onRotate, Object onPan, Object onRange,
            Object onSelectRange, Object onExpand, Object onCollapse, Object onLoadMore, Object onRefreshAll,
            Object onPairChange, Object onBind, Object onUnbind, Object onCreate, Object onUpdate,
            Object onRemove, Object onAdd, Object onSwitch, Object onToggleAll, Object onAccept,
            Object onReject, Object onConfirm, Object onDismissAll, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, name, title, subtitle, hint, emptyText, actionLabel,
                secondaryLabel, placeholder, caption, keyword, sortOrder, label, message, path, modelId, token,
                code, tooltip, iconName, brand, author, deviceId, sessionTitle, createdAt, modifiedAt, detail,
                secondary, primaryText, dateText, sizeText, typeText, extraText, resultText);
    }
}
