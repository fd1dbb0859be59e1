/** Stands for a Compose (foundation/material3/animation) class under its short name z.f_2 (plain stand-in). */
package z;

public class f_2 extends k1.p_2 {
    public f_2() {}
    /** The bring-into-view viewport this responder scrolls (stand-in: nothing scrolls). */
    public final app.scroll.ViewportNode viewportNode = new app.scroll.ViewportNode();
    public static Object Q0(Object p0, Object p1, Object p2) { return null; }
    public Object delete() { return null; }
    public Object exists() { return null; }
}
