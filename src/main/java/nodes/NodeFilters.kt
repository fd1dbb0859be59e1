package nodes

import app.browser.BrowserNode
import app.model.files.AppUtils

/** The observed elements whose ref is a valid element fingerprint (the ones the ref registry keeps). */
fun List<BrowserNode>.filterValidNodes(): List<BrowserNode> = filter { AppUtils.isValidRef(it.ref) }
