/**
 * Stands for a Compose (foundation/material3/animation) class under its short name r.d_2 (plain stand-in): read as
 * foundation's ContextMenuScope (ComposeLambda2 kind 2 clears its item list a, refills it, then shows it with
 * a(colors, composer, changed)).
 */
package r;

public class d_2 {
    public final java.util.List a = new java.util.ArrayList();
    public d_2() {}
    public Object a(Object p0, Object p1, int p2) { return null; }
}
