/** Stands for Compose's lazy-layout modifier node made by the element o_2 under its short name (stand-in Modifier.Node): x0 the item provider, y0 the state, z0 the orientation the element gives it. */
package androidx.compose.foundation.lazy.layout;

public class t_2 extends k1.p_2 {
    public app.vscreen.LayoutItemSource x0;
    public n_2 y0;
    public app.runtime3.ScopeFactory z0;
}
