/** Stands for kotlin-reflect's TypeUsage (how a Java type is used) under the name typing.CacheEntry (stand-in enum). */
package typing;

public enum CacheEntry {
    SUPERTYPE,
    COMMON
}
