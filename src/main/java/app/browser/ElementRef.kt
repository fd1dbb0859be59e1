package app.browser

/**
 * A page element as a browser snapshot names it: the value of its data-dsh-ref attribute (worked
 * out from DshSuspendTask, which looks the element up by [ref] before typing into it).
 */
data class ElementRef(val ref: String)
