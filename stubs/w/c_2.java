/** Stands for Compose's PaddingKt, SpacerKt, OffsetKt, BoxWithConstraints and FlowRow under the short name w.c_2 (stand-in; R8 merged them). */
package w;

import androidx.compose.foundation.LayoutElements.Offset;
import androidx.compose.foundation.LayoutElements.Padding;
import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public class c_2 {
    public c_2() {
    }

    /** padding(all). */
    public static Modifier A(k1.q_2 modifier, float all) {
        return Widgets.then(modifier, new Padding(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static Modifier B(k1.q_2 modifier, float horizontal, float vertical) {
        return Widgets.then(modifier, new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults (bit 0: horizontal, bit 1: vertical is 0). */
    public static Modifier C(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return B(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier D(k1.q_2 modifier, float start, float top, float end, float bottom) {
        return Widgets.then(modifier, new Padding(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with defaults (bits 0-3: that side is 0). */
    public static Modifier E(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return D(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** A window-insets padding (status bars): no insets under the stand-in. */
    public static Modifier I(k1.q_2 modifier) {
        return Widgets.mod(modifier);
    }

    /** A window-insets padding (system bars): no insets under the stand-in. */
    public static Modifier r(k1.q_2 modifier) {
        return Widgets.mod(modifier);
    }

    /** A window-insets padding (IME): no insets under the stand-in. */
    public static Modifier u(k1.q_2 modifier) {
        return Widgets.mod(modifier);
    }

    /** padding(paddingValues). */
    public static Modifier z(k1.q_2 modifier, l1_2 padding) {
        if (padding == null) {
            return Widgets.mod(modifier);
        }
        return D(modifier, padding.start(), padding.top(), padding.end(), padding.bottom());
    }

    /** aspectRatio(ratio): the views keep their own proportions. */
    public static Modifier i(k1.q_2 modifier, float ratio) {
        return Widgets.mod(modifier);
    }

    /** offset { ... }: a lambda offset, worked out at layout time in Compose; left in place here. */
    public static Modifier v(k1.q_2 modifier, Object offset) {
        return Widgets.mod(modifier);
    }

    /** Modifier.offset(x, y). */
    public static Modifier w(float x, float y) {
        return new Offset(x, y);
    }

    /** A start padding of dp on an empty modifier. */
    public static Modifier x(float start) {
        return new Padding(start, 0f, 0f, 0f);
    }

    /** PaddingValues(start, top, end, bottom) with defaults (a side whose bit is set is 0). */
    public static n1_2 f(float start, float top, float end, float bottom, int defaults) {
        return new n1_2((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** calculateEndPadding(layoutDirection). */
    public static float j(l1_2 padding, Object layoutDirection) {
        return padding.end();
    }

    /** calculateStartPadding(layoutDirection). */
    public static float k(l1_2 padding, Object layoutDirection) {
        return padding.start();
    }

    /** Spacer(modifier): an empty view of the modifier's size. */
    public static void g(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        Widgets.node(composer, SPACER, modifier, null);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): a Box whose content gets the display's size as its constraints. */
    public static void a(k1.q_2 modifier, Object contentAlignment, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        Object alignment = (defaults & 2) != 0 || contentAlignment == null ? k1.b_2.a : contentAlignment;
        Widgets.node(composer, o_2.d(alignment, false), modifier, () -> Widgets.content(content, t_2.ofDisplay(), composer));
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content): a row of the items. */
    public static void b(k1.q_2 modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b_2 arrangement = horizontalArrangement instanceof b_2 ? (b_2) horizontalArrangement : i_2.a;
        Widgets.node(composer, new s1_2(arrangement, itemAlignment == null ? k1.b_2.s0 : itemAlignment), modifier,
                () -> Widgets.content(content, u1_2.a, composer));
    }

    /** A Spacer's measure policy: a plain view with no children. */
    static final Object SPACER = new Spacer();

    static final class Spacer implements h2.s0_2, androidx.compose.ui.node.ViewFactory, androidx.compose.ui.node.LayoutNode.LeafPolicy {
        @Override
        public android.view.View createView(android.content.Context context) {
            // As Compose's Spacer, a side its modifier leaves free takes no room (a plain View takes all it is offered).
            return new android.view.View(context) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    setMeasuredDimension(exact(widthSpec), exact(heightSpec));
                }
            };
        }

        private static int exact(int spec) {
            return android.view.View.MeasureSpec.getMode(spec) == android.view.View.MeasureSpec.EXACTLY ? android.view.View.MeasureSpec.getSize(spec) : 0;
        }

        @Override
        public String toString() {
            return "SpacerMeasurePolicy";
        }
    }
}
