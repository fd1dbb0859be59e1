package app.browser2;

import account.AccountAuthController;
import androidx.compose.runtime.e1_2;
import app.bridge2.FullscreenController;
import app.bridge2.SkillManager;
import app.download.SessionRegistry;
import app.task.SwitchTask;

/**
 * The browser screen's chrome client as WebViewFactory builds it: WebViewChromeClient (same ten
 * arguments in the same order), with the screen's load controller (SkillManager kind 28) in the
 * fullscreen slot; the page's fullscreen view goes through a FullscreenController sharing the load
 * controller's customViewVisible state, which the screen's overlay is composed on.
 */
public final class WebChromeClientImpl extends WebViewChromeClient {
    public WebChromeClientImpl(String requesterOrigin, SwitchTask listener, LoadRequestHolder dialogs,
            FileChooserState fileChooser, SkillManager loadController, SessionRegistry popupCoordinator,
            AccountAuthController accountAuthMatcher, long popupHoldMillis, boolean debugLogging,
            AccountAuthController popupAuth) {
        super(requesterOrigin, listener, dialogs, fileChooser,
                new FullscreenController((e1_2) loadController.customViewVisible), popupCoordinator,
                accountAuthMatcher, popupHoldMillis, debugLogging, popupAuth);
    }
}
