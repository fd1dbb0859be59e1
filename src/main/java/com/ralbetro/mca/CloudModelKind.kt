package com.ralbetro.mca

/** What a cloud model record is for (chat or image), under the name the Kotlin callers give DecodeContext, the record's kind. */
typealias CloudModelKind = DecodeContext
