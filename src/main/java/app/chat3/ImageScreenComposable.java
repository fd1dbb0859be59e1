/*
 * Composable lambda that captures every argument of ImageScreenComposables.renderSettingsScreen
 * and passes them on unchanged when the composer invokes it. The arguments are queries, config,
 * display flags, lists, texts, callbacks, groups, selection and loading state. It holds no logic
 * of its own. Adding or reordering a screen parameter therefore means changing the field list, the
 * constructor and the forwarding call together, in the same order. The flag word passed on is
 * s_2.R(1), not the int the composer supplies.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.work.AgentQueries;
import app.callbacks.BinaryFunction;
import app.callbacks.NullaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.core.UnitValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ImageScreenComposable implements BinaryFunction {
    public final AgentQueries queries;
    public final ScreenConfig config;
    public final boolean compact;
    public final boolean enabled;
    public final boolean showDetails;
    public final List items;
    public final boolean showPanel;
    public final String label;
    public final ArrayList rows;
    public final List tags;
    public final boolean showFooter;
    public final String title;
    public final String subtitle;
    public final boolean showActions;
    public final String footer;
    /**
     * The callbacks from onAction to onRetry are held by reference; this class never calls them
     * itself, it only hands them to renderSettingsScreen.
     */
    public final TernaryFunction onAction;
    public final UnaryFunction onSelect;
    public final UnaryFunction onChange;
    public final UnaryFunction onEdit;
    public final BinaryFunction onMove;
    public final NullaryFunction onOpen;
    public final NullaryFunction onClose;
    public final UnaryFunction onDelete;
    public final NullaryFunction onRetry;
    public final LinkedHashMap groups;
    public final boolean editing;
    public final Set selectedIds;
    public final boolean loading;

    /**
     * The parameters arrive in the same order as renderSettingsScreen's and are copied one to one
     * into fields.
     */
    public ImageScreenComposable(AgentQueries queries, ScreenConfig config, boolean compact, boolean enabled, boolean showDetails, List items, boolean showPanel, String label, ArrayList rows, List tags, boolean showFooter, String title, String subtitle, boolean showActions, String footer, TernaryFunction onAction, UnaryFunction onSelect, UnaryFunction onChange, UnaryFunction onEdit, BinaryFunction onMove, NullaryFunction onOpen, NullaryFunction onClose, UnaryFunction onDelete, NullaryFunction onRetry, LinkedHashMap groups, boolean editing, Set selectedIds, boolean loading, int changed) {
        this.queries = queries;
        this.config = config;
        this.compact = compact;
        this.enabled = enabled;
        this.showDetails = showDetails;
        this.items = items;
        this.showPanel = showPanel;
        this.label = label;
        this.rows = rows;
        this.tags = tags;
        this.showFooter = showFooter;
        this.title = title;
        this.subtitle = subtitle;
        this.showActions = showActions;
        this.footer = footer;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onMove = onMove;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.groups = groups;
        this.editing = editing;
        this.selectedIds = selectedIds;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = s_2.R(1);
        // Passes all 28 captured values in constructor order, followed by the composer and the
        // recomputed flag word.
        ImageScreenComposables.renderSettingsScreen(this.queries, this.config, this.compact, this.enabled, this.showDetails, this.items, this.showPanel, this.label, this.rows, this.tags, this.showFooter, this.title, this.subtitle, this.showActions, this.footer, this.onAction, this.onSelect, this.onChange, this.onEdit, this.onMove, this.onOpen, this.onClose, this.onDelete, this.onRetry, this.groups, this.editing, this.selectedIds, this.loading, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }

}
