/** Stands for Compose's window-info holder (the view whose window size is read) under the name platform.WindowInfoSource (stand-in). */
package platform

import android.view.View

interface WindowInfoSource {
    val view: View
}
