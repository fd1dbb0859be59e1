package com.ralbetro.mca

import app.agent5.JsonNumber
import app.agent5.JsonObject
import app.agent5.JsonValue2

/** An object node's name/value pairs in document order, under the name McaServiceHub reads them by. */
@Suppress("UNCHECKED_CAST")
internal val JsonObject.entries: List<Pair<String, JsonValue2>>
    get() = fields as List<Pair<String, JsonValue2>>

/** A number node's literal text, under the name McaServiceHub reads it by. */
internal val JsonNumber.text: String
    get() = literal
