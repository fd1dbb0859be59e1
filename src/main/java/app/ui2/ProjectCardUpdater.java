/*
 * Holds every argument of a ModelHubSections.renderProjectCard call and replays that call when
 * invoked with a composer, so the card can be drawn again with the same inputs. The second invoke
 * argument is cast to Number and then ignored. The two stored flag words pass through s_2.R before
 * the call: the first with bit 1 forced on, the second unchanged.
 */
package app.ui2;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.imageengine.ModelScopeRecommendedModel;
import ui.Modifier2;

public final class ProjectCardUpdater implements BinaryFunction {
    public final ModelScopeRecommendedModel project;
    public final List entries;
    public final List titles;
    public final Set tags;
    public final long background;
    public final long accent;
    public final String title;
    public final List extras;
    public final boolean enabled;
    public final boolean visible;
    public final ValueSupplier onClick;
    public final ValueSupplier onLongClick;
    public final ValueSupplier onDrag;
    public final UnaryFunction onPrimary;
    public final UnaryFunction onEdit;
    public final ValueSupplier onMove;
    public final UnaryFunction onRename;
    public final UnaryFunction onHover;
    public final Modifier2 modifier;
    /**
     * Bit 1 is ORed in before s_2.R. For example, 6 becomes 7, while an odd value such as 5 stays
     * 5.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ProjectCardUpdater(ModelScopeRecommendedModel project, List entries, List titles, Set tags, long background, long accent, String title, List extras, boolean enabled, boolean visible, ValueSupplier onClick, ValueSupplier onLongClick, ValueSupplier onDrag, UnaryFunction onPrimary, UnaryFunction onEdit, ValueSupplier onMove, UnaryFunction onRename, UnaryFunction onHover, Modifier2 modifier, int changedFlags, int changedFlags2) {
        this.project = project;
        this.entries = entries;
        this.titles = titles;
        this.tags = tags;
        this.background = background;
        this.accent = accent;
        this.title = title;
        this.extras = extras;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDrag = onDrag;
        this.onPrimary = onPrimary;
        this.onEdit = onEdit;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onHover = onHover;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        m_2 $composer = (m_2) obj;
        ((Number) obj2).intValue();
        int $changed = s_2.R(this.changedFlags | 1);
        int $changed2 = s_2.R(this.changedFlags2);
        // Fields are passed in their declared order, with the composer and both processed flag
        // words last.
        ModelHubSections.renderProjectCard(this.project, this.entries, this.titles, this.tags, this.background, this.accent, this.title, this.extras, this.enabled, this.visible, this.onClick, this.onLongClick, this.onDrag, this.onPrimary, this.onEdit, this.onMove, this.onRename, this.onHover, this.modifier, $composer, $changed, $changed2);
        return nd.a0_2.a;
    }
}
