package app.agent4

private typealias LoadedSpaceItemsNew = LoadedSpaceItems

/** Kotlin callers build a LoadedSpaceItems with named arguments; the first parameter keeps positional calls on the constructor. */
fun LoadedSpaceItems(named: Unit = Unit, spaceId: String?, items: ArrayList<*>?, total: Int, offset: Int, limit: Int, hasMore: Boolean): LoadedSpaceItems = LoadedSpaceItemsNew(spaceId, items, total, offset, limit, hasMore)
