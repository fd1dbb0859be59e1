package app.records

/**
 * One stored record of the bridge's record store (ServiceAdapter kinds 20/21: loadAll, findByKey,
 * save, removeByKey). Worked out from ServiceAdapter.save / toRecord: ten values, the state kept by
 * enum name in the row; toRecord drops a row whose construction throws, so a record needs an id.
 */
data class Record(
    val id: String,
    val ref: String?,
    val label: String?,
    val value: String?,
    val state: RecordState,
    val data: String?,
    val meta: String?,
    val note: String?,
    val created: Long,
    val updated: Long,
) {
    init {
        require(id.isNotBlank()) { "record id must not be blank" }
    }
}
