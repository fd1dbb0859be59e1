/**
 * Stands for Compose's SizeKt, PaddingKt, Arrangement, RowScope.weight and SpacerKt under the code's layout names
 * (stand-in; hands on to w.w1_2, w.c_2, w.i_2 and w.c1_2). This class does the work; layout.ModifierKt,
 * LayoutHelpers, Sizing, Sizes, Arrangements and the other layout helper names extend it.
 */
package layout;

import androidx.compose.ui.Modifier;

public class SizeModifiers {
    /** An arrangement the code declares under an alignment name (HorizontalAlignment, BoxAlignment). */
    public static final class AlignedArrangement extends SpacedArrangement implements ui.HorizontalAlignment,
            ui.BoxAlignment, ui.VerticalAlignment {
        private final boolean horizontal;

        AlignedArrangement(boolean horizontal) {
            super(0f, null);
            this.horizontal = horizontal;
        }

        @Override
        public int gravity() {
            return this.horizontal ? android.view.Gravity.START : android.view.Gravity.TOP;
        }

        @Override
        public int a(int size, int space) {
            return 0;
        }

        @Override
        public int a(int size, int space, Object layoutDirection) {
            return 0;
        }
    }

    // ---- arrangements ----
    /** Arrangement.Top. */
    public static final SpacedArrangement top = SpacedArrangement.TOP;
    public static final SpacedArrangement Top = top;
    public static final SpacedArrangement TOP = top;
    public static final SpacedArrangement topArrangement = top;
    public static final SpacedArrangement verticalTop = top;
    public static final SpacedArrangement arrangementTop = top;
    public static final SpacedArrangement columnDefault = top;
    public static final SpacedArrangement COLUMN_ARRANGEMENT = top;
    public static final SpacedArrangement columnArrangement = top;
    public static final SpacedArrangement contentAlignment = top;
    public static final SpacedArrangement vertical = top;
    public static final SpacedArrangement Fill = top;
    public static final SpacedArrangement standard = top;
    public static final SpacedArrangement Spaced = top;
    public static final SpacedArrangement spacing = top;
    /** Arrangement.Start. */
    public static final SpacedArrangement start = SpacedArrangement.START;
    public static final SpacedArrangement Start = start;
    public static final SpacedArrangement START = start;
    public static final SpacedArrangement arrangementStart = start;
    public static final SpacedArrangement horizontalStart = start;
    public static final SpacedArrangement rowDefault = start;
    public static final SpacedArrangement ROW_ARRANGEMENT = start;
    public static final SpacedArrangement rowArrangement = start;
    public static final SpacedArrangement SpacedDefault = start;
    public static final SpacedArrangement arrangement = start;
    public static final SpacedArrangement fillMax = start;
    public static final SpacedArrangement a = start;
    /** Arrangement.End. */
    public static final SpacedArrangement End = SpacedArrangement.END;
    public static final SpacedArrangement end = End;
    /** Arrangement.Center. */
    public static final SpacedArrangement center = SpacedArrangement.CENTER;
    public static final SpacedArrangement Center = center;
    public static final SpacedArrangement arrangementCenter = center;
    /** Arrangement.SpaceBetween. */
    public static final SpacedArrangement spaceBetween = SpacedArrangement.SPACE_BETWEEN;
    public static final SpacedArrangement between = spaceBetween;
    public static final SpacedArrangement SPACE_BETWEEN = spaceBetween;
    /** Arrangement.Top where the code declares it as a HorizontalAlignment. */
    public static final AlignedArrangement horizontal = new AlignedArrangement(false);
    /** Arrangement.Start where the code declares it as a BoxAlignment. */
    public static final AlignedArrangement boxAlignment = new AlignedArrangement(true);

    // ---- fillMaxSize ----
    public static final FillModifier fillMaxSize = new FillModifier(1f, 1f);
    public static final FillModifier FILL_MAX_SIZE = fillMaxSize;
    public static final FillModifier FILL = fillMaxSize;
    public static final FillModifier fullSize = fillMaxSize;
    public static final FillModifier fillMaxSizeModifier = fillMaxSize;
    /** fillMaxWidth(). */
    public static final FillModifier fillWholeWidth = new FillModifier(1f, 0f);
    public static final FillModifier fillWidth = fillWholeWidth;

    protected SizeModifiers() {
    }

    /** Arrangement.spacedBy(dp). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, null);
    }

    public static SpacedArrangement spacing(float space) {
        return spacedBy(space);
    }

    public static SpacedArrangement g(float space) {
        return spacedBy(space);
    }

    public static SpacedArrangement dp(float space) {
        return spacedBy(space);
    }

    public static SpacedArrangement fillHeight(float space) {
        return spacedBy(space);
    }

    // ---- sizes ----
    /** fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(k1.q_2 modifier, float fraction) {
        return w.w1_2.e(modifier, fraction);
    }

    public static Modifier fillMaxWidth(k1.q_2 modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    public static Modifier fillWidthDefault(k1.q_2 modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    public static Modifier fillWidth(k1.q_2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillFraction(k1.q_2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidthFraction(k1.q_2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier e(k1.q_2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** fillMaxHeight(fraction). */
    public static Modifier fillMaxHeight(k1.q_2 modifier, float fraction) {
        return w.w1_2.c(modifier, fraction);
    }

    public static Modifier fillHeight(k1.q_2 modifier, float fraction) {
        return fillMaxHeight(modifier, fraction);
    }

    /** height(dp). */
    public static Modifier height(k1.q_2 modifier, float height) {
        return w.w1_2.g(modifier, height);
    }

    public static Modifier heightOf(k1.q_2 modifier, float height) {
        return height(modifier, height);
    }

    public static Modifier rowSpacing(k1.q_2 modifier, float height) {
        return height(modifier, height);
    }

    /** width(dp). */
    public static Modifier width(k1.q_2 modifier, float width) {
        return w.w1_2.t(modifier, width);
    }

    public static Modifier widthOf(k1.q_2 modifier, float width) {
        return width(modifier, width);
    }

    public static Modifier fixedWidth(k1.q_2 modifier, float width) {
        return width(modifier, width);
    }

    /** size(dp). */
    public static Modifier size(k1.q_2 modifier, float size) {
        return w.w1_2.p(modifier, size);
    }

    /** size(width, height). */
    public static Modifier size(k1.q_2 modifier, float width, float height) {
        return w.w1_2.q(modifier, width, height);
    }

    public static Modifier sizeOf(k1.q_2 modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier withSize(k1.q_2 modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier iconSize(k1.q_2 modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier squareSize(k1.q_2 modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier p(k1.q_2 modifier, float size) {
        return size(modifier, size);
    }

    /** heightIn(min, max) with defaults (bit 0: min, bit 1: max not given). */
    public static Modifier heightIn(k1.q_2 modifier, float min, float max, int defaults) {
        return w.w1_2.i(modifier, min, max, defaults);
    }

    public static Modifier heightIn(k1.q_2 modifier, float min, float max) {
        return w.w1_2.h(modifier, min, max);
    }

    public static Modifier heightInMasked(k1.q_2 modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static Modifier i(k1.q_2 modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static Modifier sizeWith(k1.q_2 modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static Modifier sized(k1.q_2 modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    /** widthIn(min, max) with defaults (bit 0: min, bit 1: max not given). */
    public static Modifier widthIn(k1.q_2 modifier, float min, float max, int defaults) {
        return w.w1_2.v(modifier, min, max, defaults);
    }

    public static Modifier widthModifier(k1.q_2 modifier, float min, float max, int defaults) {
        return widthIn(modifier, min, max, defaults);
    }

    /** defaultMinSize(minWidth, minHeight) with defaults (bit 0: minWidth, bit 1: minHeight not given). */
    public static Modifier minSize(k1.q_2 modifier, float minWidth, float minHeight, int defaults) {
        return w.w1_2.m(modifier, minWidth, minHeight, Float.NaN, Float.NaN, (defaults & 3) | 12);
    }

    public static Modifier minSizeOf(k1.q_2 modifier, float minWidth, float minHeight, int defaults) {
        return minSize(modifier, minWidth, minHeight, defaults);
    }

    // ---- padding ----
    /** padding(all). */
    public static Modifier padding(k1.q_2 modifier, float all) {
        return w.c_2.A(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padded(k1.q_2 modifier, float horizontal, float vertical) {
        return w.c_2.B(modifier, horizontal, vertical);
    }

    public static Modifier padded(k1.q_2 modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier paddingAll(k1.q_2 modifier, float all) {
        return padding(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(k1.q_2 modifier, float horizontal, float vertical) {
        return w.c_2.B(modifier, horizontal, vertical);
    }

    public static Modifier B(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingXY(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingHV(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingAxes(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier withWidth(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (bit 0: horizontal, bit 1: vertical not given). */
    public static Modifier padding(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return w.c_2.C(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingXY(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingAxesDefault(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingDefault(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier C(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier inset(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier symmetricPadding(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier cardPadding(k1.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static Modifier paddingSymmetric(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetricMasked(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier padding(k1.q_2 modifier, float start, float top, float end, float bottom) {
        return w.c_2.D(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEach(k1.q_2 modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier paddingEach(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return w.c_2.E(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(k1.q_2 modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults (bits 0-3: that side not given). */
    public static Modifier padding(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return w.c_2.E(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEdges(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEdgesDefault(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingFrom(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWeighted(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWithDefaults(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier withPadding(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingAll(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues(start, top, end, bottom) with defaults (bits 0-3: that side is 0). */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int defaults) {
        return new PaddingValues((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** PaddingValues(horizontal, vertical) with its defaults mask, the shrinker keeping only the horizontal value (vertical 0). */
    public static PaddingValues paddingValues(float horizontal, int defaults) {
        return new PaddingValues(horizontal, 0f, horizontal, 0f);
    }

    /** windowInsetsPadding(systemBars): no insets under the stand-in. */
    public static Modifier windowPadding(k1.q_2 modifier) {
        return w.c_2.r(modifier);
    }

    public static Modifier systemBarsPadding(k1.q_2 modifier) {
        return w.c_2.r(modifier);
    }

    /** safeDrawingPadding(): no insets under the stand-in. */
    public static Modifier safePadding(k1.q_2 modifier) {
        return w.c_2.r(modifier);
    }

    /** imePadding(): no insets under the stand-in. */
    public static Modifier imePadding(k1.q_2 modifier) {
        return w.c_2.u(modifier);
    }

    // ---- weight ----
    /** RowScope/ColumnScope weight(weight) (fill = true). */
    public static Modifier weight(float weight) {
        return new w.c1_2(weight, true);
    }

    /** Modifier.weight(weight) (fill = true). */
    public static Modifier weight(k1.q_2 modifier, float weight) {
        return androidx.compose.foundation.Widgets.then(modifier, new w.c1_2(weight, true));
    }

    // ---- Spacer ----
    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.c_2.g(composer, modifier);
    }

    /** Spacer(modifier) in the compiled argument order (modifier, composer, changed). */
    public static void spacer(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        w.c_2.g(composer, modifier);
    }

    public static void Spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.c_2.g(composer, modifier);
    }

    public static void addSpacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.c_2.g(composer, modifier);
    }
}
