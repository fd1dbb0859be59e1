package app.elrevo

/**
 * The default tool settings app.chat4.StateSyncJob syncs the tool schemas by (app.schema.syncToolSchemas' third
 * part). The code names no setting in it, so it holds none.
 */
object ToolDefaults
