/** Stands for Compose's ComposeUiNode.Companion under the name ComposeUiNodes (the setters of codec2.NodeSetters, its holders, and two SizeKt helpers the code reaches through it: size, defaultMinSize; hands on to w.w1_2). */
package codec2;

import androidx.compose.ui.Modifier;

public class ComposeUiNodes extends NodeSetters {
    public static final ComposeUiNodes Companion = new ComposeUiNodes();
    public static final ComposeUiNodes COMPANION = Companion;
    public static final ComposeUiNodes companion = Companion;
    public static final ComposeUiNodes Instance = Companion;
    public static final ComposeUiNodes Root = Companion;
    public static final ComposeUiNodes Holder = Companion;
    public static final ComposeUiNodes W = Companion;

    protected ComposeUiNodes() {
    }

    /** size(dp). */
    public static Modifier size(k1.q_2 modifier, float size) {
        return w.w1_2.p(modifier, size);
    }

    /** defaultMinSize(minWidth, minHeight) with defaults (bit 0: minWidth, bit 1: minHeight not given). */
    public static Modifier minSize(k1.q_2 modifier, float minWidth, float minHeight, int defaults) {
        return w.w1_2.m(modifier, minWidth, minHeight, Float.NaN, Float.NaN, (defaults & 3) | 12);
    }
}
