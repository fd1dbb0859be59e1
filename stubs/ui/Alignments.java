/** Stands for Compose's Alignment.Companion under the name Alignments (stand-in). */
package ui;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    public static final BiasAlignment TOP_START = k1.b_2.a;
    public static final BiasAlignment TopStart = k1.b_2.a;
    public static final BiasAlignment topStart = k1.b_2.a;
    public static final BiasAlignment boxAlignment = k1.b_2.a;
    public static final BiasAlignment CENTER = k1.b_2.Z;
    public static final BiasAlignment center = k1.b_2.Z;
    public static final BiasAlignment BOTTOM_CENTER = k1.b_2.q0;
    public static final BiasAlignment bottomCenter = k1.b_2.q0;
    public static final BiasAlignment TOP = k1.b_2.s0;
    public static final BiasAlignment top = k1.b_2.s0;
    public static final BiasAlignment rowAlignment = k1.b_2.s0;
    public static final BiasAlignment rowVerticalAlignment = k1.b_2.s0;
    public static final BiasAlignment CENTER_VERTICALLY = k1.b_2.t0;
    public static final BiasAlignment CenterVertically = k1.b_2.t0;
    public static final BiasAlignment centerVertically = k1.b_2.t0;
    public static final BiasAlignment START = k1.b_2.v0;
    public static final BiasAlignment Start = k1.b_2.v0;
    public static final BiasAlignment start = k1.b_2.v0;
    public static final BiasAlignment columnAlignment = k1.b_2.v0;
    public static final BiasAlignment columnHorizontalAlignment = k1.b_2.v0;
    /** Alignment.Start, a Column's default horizontal alignment. */
    public static final BiasAlignment defaultAlignment = k1.b_2.v0;
    /** Alignment.CenterVertically. */
    public static final BiasAlignment verticalCenter = k1.b_2.t0;
    public static final BiasAlignment centerHorizontally = k1.b_2.w0;
    /** CenterHorizontally (a column's horizontal alignment) under the name centered. */
    public static final BiasAlignment centered = k1.b_2.w0;

    private Alignments() {
    }
}
