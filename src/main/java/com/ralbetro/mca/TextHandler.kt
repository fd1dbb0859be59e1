package com.ralbetro.mca

/**
 * A suspend handler of one text (called with the text and a continuation; returns its result or the suspended marker),
 * as app.bridge2.ContinuationTask variant 17 calls its owner's s0. The tree holds no implementation.
 */
fun interface TextHandler {
    fun invoke(text: Any?, continuation: Any?): Any?
}
