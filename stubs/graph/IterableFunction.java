/** Stands for kotlin-reflect's DFS.Neighbors (org.jetbrains.kotlin.utils.DFS.Neighbors; stand-in: kotlin-reflect is not on the class path): a graph walk's neighbour function. */
package graph;

public interface IterableFunction {
    /** The nodes one step from the given node. */
    Iterable getNeighbors(Object node);
}
