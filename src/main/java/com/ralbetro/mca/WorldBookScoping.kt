package com.ralbetro.mca

/*
 * Worked out from McaServiceHub.loadWorldBooksByScope (kind 7, the world-book store) and the callers
 * that hand it a scope with the owner ids that remain (ChatActionHandler's cleanupAfterCommit with
 * the remaining assistant ids, RetainedOwnerSync's retained chat owners): the file keeps every book
 * outside the scope, and of the scope's books only those whose owner is still among the ids.
 */
object WorldBookScoping {
    /** The books with the scope's books bound to the given owners: a book of that scope whose owner is not in ownerIds is dropped. */
    @JvmStatic
    fun bindToScope(books: List<WorldBook>, scope: ScopeKind, ownerIds: Set<String>): List<WorldBook> =
        books.filter { book -> book.scope != scope || ownerOf(book)?.let { it in ownerIds } == true }

    /** The books less the scope's books owned by one of ownerIds (McaServiceHub.releaseOwners); books without an owner stay. */
    @JvmStatic
    fun releaseFromScope(books: List<WorldBook>, scope: ScopeKind, ownerIds: Set<String>): List<WorldBook> =
        books.filter { book -> book.scope != scope || ownerOf(book)?.let { it in ownerIds } != true }

    private fun ownerOf(book: WorldBook): String? = when (book.scope) {
        ScopeKind.ASSISTANT -> book.assistantId
        ScopeKind.CHAT -> book.chatSessionId ?: book.chatId
        else -> null
    }
}
