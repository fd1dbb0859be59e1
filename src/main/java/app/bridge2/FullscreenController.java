package app.bridge2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.compose.runtime.e1_2;

import kotlin.Pair;

/**
 * A page's HTML5 fullscreen view (a video, say), as WebViewChromeClient hands it over: customView
 * holds the view with the page's callback, shownState tells the screen it is up, and the view is
 * attached to the screen's container when it has one (fullscreenView). requestHide takes it down
 * again and, when asked, tells the page through its callback. Worked out from WebViewChromeClient's
 * onShowCustomView / onHideCustomView.
 */
public final class FullscreenController {
    /** The shown view and its WebChromeClient.CustomViewCallback, or null. */
    public Pair customView;
    /** The view as attached to the container, or null. */
    public View fullscreenView;
    /** Whether a fullscreen view is up (a MutableState of Boolean the screen reads). */
    public final e1_2 shownState;
    /** Where the screen shows fullscreen views; null until the screen provides one. */
    public FrameLayout container;

    public FullscreenController() {
        this(androidx.compose.runtime.s_2.F(Boolean.FALSE));
    }

    /** A controller over a visibility state the screen already keeps (its load controller's customViewVisible). */
    public FullscreenController(e1_2 shownState) {
        this.shownState = shownState;
    }

    /** Puts the current custom view into the container, in place of one attached before. */
    public final void attach(FrameLayout container) {
        this.container = container;
        Pair shown = this.customView;
        if (shown == null) {
            return;
        }
        View view = (View) shown.getFirst();
        if (this.fullscreenView == view && view.getParent() == container) {
            return;
        }
        detach();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.fullscreenView = view;
    }

    /** Takes the fullscreen view down; with notifyPage, the page's callback hears that it is hidden. */
    public final void requestHide(boolean notifyPage) {
        detach();
        Pair shown = this.customView;
        this.customView = null;
        this.shownState.setValue(Boolean.FALSE);
        if (notifyPage && shown != null && shown.getSecond() instanceof WebChromeClient.CustomViewCallback) {
            ((WebChromeClient.CustomViewCallback) shown.getSecond()).onCustomViewHidden();
        }
    }

    private void detach() {
        View view = this.fullscreenView;
        this.fullscreenView = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
