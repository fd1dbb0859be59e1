package app.store

/** A row of the record store's table (ServiceAdapter.save builds it, toRecord reads it): state is the RecordState's name. */
data class RecordEntity(
    val id: String,
    val ref: String?,
    val label: String?,
    val value: String?,
    val state: String,
    val data: String?,
    val meta: String?,
    val note: String?,
    val created: Long,
    val updated: Long,
)
