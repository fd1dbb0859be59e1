/** Stands for a saveable view-state holder under the name app.chat.SavedStateHolder (stand-in: stateSaver is the WebView whose state android.webkit.WebView.saveState writes into a Bundle; null before the view exists). */
package app.chat

import android.webkit.WebView

open class SavedStateHolder {
    var stateSaver: WebView? = null
}
