/** Stands for kotlin-reflect's DFS.AbstractNodeHandler (org.jetbrains.kotlin.utils.DFS; stand-in: kotlin-reflect is not on the class path): a graph walk's node handler. */
package graph;

public abstract class ScopeVisitor {
    /** Whether the walk goes on into the node's neighbours. */
    public boolean beforeChildren(Object current) {
        return true;
    }

    public void afterChildren(Object current) {
    }

    /** The walk's result. */
    public abstract Object result();
}
