/* A key scoped to an id (workflow.CatalogResolver builds ScopedKey(task id, 1) for its tool order). */
package keys

data class ScopedKey(val id: String, val scope: Int)
