package com.ralbetro.mca

/**
 * Cuts text to at most maxLength characters, the last one an ellipsis, keeping the start (the
 * counterpart of OverlayUi.ellipsizeStart, which keeps the end); text that fits is returned as is.
 * A surrogate pair is not split. Used by ChatWorkerUtils' search error notes and RefreshScheduler's
 * log details.
 */
fun ellipsize(maxLength: Int, text: String): String {
    if (maxLength <= 0) return ""
    if (text.length <= maxLength) return text
    var head = text.take(maxLength - 1)
    if (head.isNotEmpty() && Character.isHighSurrogate(head.last())) head = head.dropLast(1)
    return "$head…"
}

/** This text cut to at most maxLength characters with a trailing ellipsis (see ellipsize). */
fun String.ellipsize(maxLength: Int): String = ellipsize(maxLength, this)
