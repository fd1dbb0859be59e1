package app.chat.ui;

import app.callbacks.UnaryFunction;
import r2.SemanticsScope;
import app.ui.SelectionAnchor;
import kotlin.Unit;

/**
 * Describes a selection handle as semantics, writing under CacheStore.HANDLE_KEY whether it is the
 * start or end anchor, the layout's current position, its side and whether that position is
 * specified.
 */
public final class SelectionHandleDrawer implements UnaryFunction {
    public final StepKind layout;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public SelectionHandleDrawer(StepKind layout, boolean isStartHandle, boolean isLeft) {
        this.layout = layout;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope schemaLocal = (SemanticsScope) obj;
        // The position is read from the layout each time invoke runs, not captured at
        // construction.
        long position = layout.position();
        // isStartHandle picks the anchor and isLeft picks the side independently, so all four
        // combinations can be recorded.
        SelectionAnchor selectionAnchor = this.isStartHandle ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd;
        ManifestDependency resolvedAbi = this.isLeft ? ManifestDependency.Left : ManifestDependency.Right;
        // The position is only specified when it is not the packed "unspecified" value
        boolean specifiedSize = (9223372034707292159L & position) != 9205357640488583168L;
        schemaLocal.set(CacheStore.HANDLE_KEY, new HandleState(selectionAnchor, position, resolvedAbi, specifiedSize));
        return Unit.INSTANCE;
    }
}
