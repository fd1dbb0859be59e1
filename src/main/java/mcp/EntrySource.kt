package mcp

import java.util.concurrent.ConcurrentHashMap

/**
 * A source of named entries, each a value with an optional detail (worked out from
 * app.recovery2.PayloadHolder's default kind, which builds a schema.EntryResolver over it and keeps
 * both; nothing in the tree adds entries yet, so every name resolves as missing).
 */
class EntrySource(@JvmField val kind: Int) {
    internal val entries = ConcurrentHashMap<String, Pair<Any?, String?>>()
}
