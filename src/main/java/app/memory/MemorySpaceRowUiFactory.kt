package app.memory

private typealias MemorySpaceRowUiNew = MemorySpaceRowUi

/** Kotlin callers build a MemorySpaceRowUi with named arguments; the first parameter keeps positional calls on the constructor. */
fun MemorySpaceRowUi(named: Unit = Unit, itemCount: Int, spaceId: String?, displayName: String?, description: String?, itemsLabel: String?): MemorySpaceRowUi = MemorySpaceRowUiNew(itemCount, spaceId, displayName, description, itemsLabel)
