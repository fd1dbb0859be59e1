package com.ralbetro.mca

/** A cloud model record's kind (DecodeContext: CHAT or IMAGE) under the name ImageSupport and ModelManager give it. */
typealias ModelKind = DecodeContext
