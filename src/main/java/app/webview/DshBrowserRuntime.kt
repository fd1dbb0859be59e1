package app.webview

import android.os.Build
import android.webkit.WebView

/**
 * The WebView setup of the :browser process, worked out from DshBrowserService.onCreate (its only caller): a second
 * process that uses WebView must give it a data directory of its own before the first WebView is made.
 */
object DshBrowserRuntime {
    /** The suffix of the :browser process's WebView data directory (the process name's part after ':'). */
    private const val DATA_DIRECTORY_SUFFIX = "browser"

    /** Gives the process's WebViews their own data directory; throws when the platform refuses the suffix. */
    fun enableUniqueWebViewDirectories() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(DATA_DIRECTORY_SUFFIX)
        }
    }
}
