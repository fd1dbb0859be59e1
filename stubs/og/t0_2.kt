/* og.t0_2 is kotlin-reflect's TypeUsage under its R8 name: the tree's stand-in is typing.CacheEntry. */
package og

typealias t0_2 = typing.CacheEntry
