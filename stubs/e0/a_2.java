/** Stands for a Compose (foundation/material3/animation) class under its short name e0.a_2 (plain stand-in). b is the part app.models.WorkspaceActionRef kind 3 hands a callback to (b.a(callback)); not identified, so a throws naming itself. */
package e0;

public class a_2 {
    public Receiver b;
    public a_2() {}

    /** The type of b: takes the callback WorkspaceActionRef kind 3 passes (stand-in). */
    public static class Receiver {
        public Object a(de.k_2 callback) {
            throw new UnsupportedOperationException("stand-in: e0.a_2.b.a");
        }
    }
}
