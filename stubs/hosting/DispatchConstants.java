/** Stands for Compose foundation's FocusedBoundsObserverNode.TraverseKey under the name hosting.DispatchConstants.defaultOwner (stand-in). */
package hosting;

public final class DispatchConstants {
    public static final DispatchOwner defaultOwner = new DispatchOwner();

    private DispatchConstants() {
    }
}
