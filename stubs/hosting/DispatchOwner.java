/** Stands for Compose's TraversableNode key (FocusedBoundsObserverNode.TraverseKey) under the name hosting.DispatchOwner (stand-in). */
package hosting;

public final class DispatchOwner {
}
