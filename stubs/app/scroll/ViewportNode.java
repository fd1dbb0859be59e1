/** Stands for Compose foundation's ContentInViewNode (the bring-into-view viewport) under app.scroll.ViewportNode (stand-in: keeps the request queue; nothing scrolls, so no child is ever out of view). */
package app.scroll;

import java.util.ArrayList;
import java.util.List;

public final class ViewportNode {
    public final Requests requests = new Requests();
    public boolean isAnimating;

    public ViewportNode() {
    }

    /** The stand-in shows everything it holds. */
    public boolean isFullyVisible(q1.c_2 bounds) {
        return true;
    }

    /** Starts the scroll animation (stand-in: settles at once, resuming the queued requests). */
    public void startAnimation(long velocity) {
        List<app.screen.ViewRequest> pending = new ArrayList<>(requests.a);
        requests.a.clear();
        for (app.screen.ViewRequest request : pending) {
            request.continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    /** The queue of pending bring-into-view requests (a = the list). */
    public static final class Requests {
        public final List<app.screen.ViewRequest> a = new ArrayList<>();
    }
}
