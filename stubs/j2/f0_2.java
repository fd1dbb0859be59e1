/** Stands for Compose's InnerNodeCoordinator under its short name (stand-in). */
package j2;

public class f0_2 {
    /** The lookahead root this node is measured under, or null when it has none (read by McaServiceHub kind 19). */
    public Object q0;

    /** isAttached: the stand-in's nodes are never detached from a tree. */
    public boolean G() {
        return true;
    }
}
