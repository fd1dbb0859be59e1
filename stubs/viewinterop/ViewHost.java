/** Stands for Compose foundation's FocusableNode (older form: the pinning part) under the name viewinterop.ViewHost (stand-in): attached = isAttached, activeHandle the pinned item handle taken on focus gain (ActionDispatcher id 1). */
package viewinterop;

public class ViewHost {
    public boolean attached;
    public androidx.compose.foundation.lazy.layout.s0_2 activeHandle;
}
