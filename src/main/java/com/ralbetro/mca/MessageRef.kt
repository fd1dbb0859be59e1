package com.ralbetro.mca

/** A message named by its id, as app.bridge2.ContinuationTask variant 14 hands it to the store's message deleter. */
data class MessageRef(val id: String)
