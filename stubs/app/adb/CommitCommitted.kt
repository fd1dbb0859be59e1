/** Stands for Compose's root drag-and-drop node of an AndroidComposeView under the name app.adb.CommitCommitted (stand-in: a plain Modifier.Node; no drag and drop here). */
package app.adb

import androidx.compose.ui.platform.AndroidComposeView

class CommitCommitted(val view: AndroidComposeView) : k1.p_2()
