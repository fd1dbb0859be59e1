package com.ralbetro.mca

/** The model runtime a chat generation was admitted for (GenerationSession.resolver): app.inference's ModelRuntimeIdentity under this package's name. */
typealias ModelRuntimeIdentity = app.inference.ModelRuntimeIdentity
