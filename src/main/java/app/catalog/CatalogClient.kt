package app.catalog

/** Fetches a catalog for a query (app.runtime3.SuspendWork kind 17, its only trace). */
fun interface CatalogClient {
    suspend fun fetch(query: CatalogQuery): Any?
}

/** A catalog query (app.runtime3.SuspendWork kind 17; no other trace in the tree). */
interface CatalogQuery
