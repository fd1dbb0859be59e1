/** Stands for Compose's LayoutNode.LayoutState under its short name (stand-in; McaServiceHub kind 19 routes nodes by its ordinal). */
package j2;

public enum t_2 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut
}
