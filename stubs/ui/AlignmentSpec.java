/** Stands for Compose's Alignment.Companion under the name AlignmentSpec (stand-in). */
package ui;

import androidx.compose.ui.BiasAlignment;

public final class AlignmentSpec {
    public static final BiasAlignment TopStart = k1.b_2.a;
    public static final BiasAlignment topStart = k1.b_2.a;
    public static final BiasAlignment BOX_ALIGNMENT = k1.b_2.a;
    public static final BiasAlignment DEFAULT = k1.b_2.a;
    public static final BiasAlignment Default = k1.b_2.a;
    public static final BiasAlignment Y = k1.b_2.Y;
    public static final BiasAlignment Center = k1.b_2.Z;
    public static final BiasAlignment center = k1.b_2.Z;
    public static final BiasAlignment centerAlignment = k1.b_2.Z;
    public static final BiasAlignment TOP = k1.b_2.s0;
    public static final BiasAlignment top = k1.b_2.s0;
    public static final BiasAlignment rowTop = k1.b_2.s0;
    public static final BiasAlignment rowAlignment = k1.b_2.s0;
    public static final BiasAlignment CENTER_VERTICALLY = k1.b_2.t0;
    public static final BiasAlignment CenterVertically = k1.b_2.t0;
    public static final BiasAlignment centerVertically = k1.b_2.t0;
    public static final BiasAlignment centerVerticalAlignment = k1.b_2.t0;
    public static final BiasAlignment ROW_ALIGNMENT = k1.b_2.t0;
    public static final BiasAlignment ToggleRowAlignment = k1.b_2.t0;
    public static final BiasAlignment rowCenter = k1.b_2.t0;
    public static final BiasAlignment t0 = k1.b_2.t0;
    public static final BiasAlignment START = k1.b_2.v0;
    public static final BiasAlignment Start = k1.b_2.v0;
    public static final BiasAlignment start = k1.b_2.v0;
    public static final BiasAlignment startAlignment = k1.b_2.v0;
    public static final BiasAlignment columnStart = k1.b_2.v0;
    public static final BiasAlignment COLUMN_ALIGNMENT = k1.b_2.v0;
    public static final BiasAlignment horizontalAlignment = k1.b_2.v0;
    public static final BiasAlignment v0 = k1.b_2.v0;
    public static final BiasAlignment CenterHorizontally = k1.b_2.w0;
    public static final BiasAlignment w0 = k1.b_2.w0;
    public static final BiasAlignment End = k1.b_2.x0;
    public static final BiasAlignment TOP_START = k1.b_2.a;
    public static final BiasAlignment TOP_END = k1.b_2.X;
    /** CenterHorizontally (a column's horizontal alignment). */
    public static final BiasAlignment CENTER_HORIZONTAL = k1.b_2.w0;
    /** CenterVertically (a row's vertical alignment). */
    public static final BiasAlignment CENTER_VERTICAL = k1.b_2.t0;
    /** CenterVertically under the name a row's vertical alignment is read by (ContentComposable). */
    public static final BiasAlignment CENTER = k1.b_2.t0;
    /** Names the agent screens read: Top / VerticalTop (Top), alignmentStart (Start), alignmentCenter / CenterVertical (CenterVertically). */
    public static final BiasAlignment Top = k1.b_2.s0;
    public static final BiasAlignment VerticalTop = k1.b_2.s0;
    public static final BiasAlignment alignmentStart = k1.b_2.v0;
    public static final BiasAlignment alignmentCenter = k1.b_2.t0;
    public static final BiasAlignment CenterVertical = k1.b_2.t0;
    /** Bottom (a row child's vertical alignment, PromptEditorContent's footer). */
    public static final BiasAlignment bottom = k1.b_2.u0;

    private AlignmentSpec() {
    }
}
