/** Stands for Compose's text input service holder (the view an input connection is made for) under the name text.InputConnectionHost (stand-in). */
package text

import android.view.View

interface InputConnectionHost {
    val view: View
}
