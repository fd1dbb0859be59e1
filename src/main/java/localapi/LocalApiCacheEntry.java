package localapi;

/**
 * An entry of the local API's bounded cache (LruCache kind 2, at most 1024 entries under String
 * keys). Worked out from LruCache, its only user, which only checks and casts entries; nothing in
 * the tree builds or reads one, so it carries no fields.
 */
public final class LocalApiCacheEntry {
}
