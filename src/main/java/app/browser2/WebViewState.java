/*
 * Shared, mutable holder for one WebView: its reference, its current session, a SkillManager load
 * controller, and a Compose loading flag. setLoading writes that flag so composables that read it
 * recompose.
 */
package app.browser2;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;

import app.bridge2.SkillManager;
import workflow.PtySessionFactory;

public final class WebViewState {
    /** WebView 引用。 */
    public WebView webView;
    /** 当前 WebView 的会话。 */
    public PtySessionFactory session;
    public final SkillManager loadController = new SkillManager(28);
    public final MutableState loadingState = androidx.compose.runtime.s_2.F(Boolean.FALSE);

    public final void setLoading(boolean loading) {
        Boolean value = loading;
        ((s2_2) loadingState).setValue(value);
    }
}
