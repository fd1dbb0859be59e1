/** Stands for org.mozilla.geckoview.GeckoSession, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.geckoview;

public class GeckoSession {
    public GeckoSession() {
    }

    public <R> R open(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoSession.open");
    }

    /** Closes the session; a session that never opened has nothing to release here. */
    public void close() {
    }

    public void loadUri(String uri) {
        throw new UnsupportedOperationException("stand-in: GeckoSession.loadUri");
    }

    public <R> R setNavigationDelegate(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoSession.setNavigationDelegate");
    }

    public <R> R setProgressDelegate(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoSession.setProgressDelegate");
    }

    /** The load-request dispatch GeckoView runs on the UI thread (delegate.onLoadRequest, answering result); the engine does not run here. */
    public static void i(GeckoSession session, NavigationDelegate delegate, NavigationDelegate.LoadRequest request, GeckoResult result) {
        throw new UnsupportedOperationException("stand-in: GeckoSession.i");
    }

    public interface NavigationDelegate {
        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default GeckoResult onLoadError(GeckoSession session, String uri, WebRequestError error) {
            return null;
        }

        /** A page load the delegate may allow or deny (GeckoView's NavigationDelegate.LoadRequest; stand-in type). */
        interface LoadRequest {
        }
    }

    /** Page load events (GeckoView's ProgressDelegate; every method defaults to doing nothing). */
    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }
    }

    public static <R> R goBack() {
        throw new UnsupportedOperationException("stand-in: GeckoSession.goBack");
    }
}
