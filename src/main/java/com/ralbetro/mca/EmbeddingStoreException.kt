package com.ralbetro.mca

import java.io.IOException

/** The textual inversion store's manifest cannot be read or trusted (ImageSupport's manifest reading). */
class EmbeddingStoreException(message: String, cause: Throwable? = null) : IOException(message, cause)
