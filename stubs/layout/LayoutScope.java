/** Stands for Compose's MeasureScope (extends layout.LayoutScopeBase). */
package layout;

public interface LayoutScope extends LayoutScopeBase {
    /** BoxScopeInstance under the name LayoutScope.INSTANCE (RecommendationFilterPanel aligns its children through it). */
    LayoutScope INSTANCE = new BoxAligner();

    /** BoxScope's Modifier.align(alignment), as BoxScopeInstance does it. */
    default androidx.compose.ui.Modifier align(k1.q_2 modifier, Object alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** layout(width, height, alignmentLines, rulers, placementBlock): the size and placement (h2.t0_2); no rulers here. */
    default h2.t0_2 layout(int width, int height, java.util.Map alignmentLines, Object rulers, Object placementBlock) {
        return new h2.t0_2(width, height, placementBlock);
    }

    /** The scope LayoutScope.INSTANCE is: box alignment, laid out left to right. */
    final class BoxAligner implements LayoutScope {
        @Override
        public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
            return androidx.compose.ui.unit.LayoutDirection.Ltr;
        }
    }
}
