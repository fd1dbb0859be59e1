/** Stands for Compose's IntrinsicMeasureScope (the layout direction). */
package layout;

public interface LayoutScopeBase {
    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
}
