package app.records

/**
 * A record's state, stored by constant name (ServiceAdapter.save writes state.name, toRecord matches
 * the row's text against these names exactly). The tree names no constant of it: none is given, so a
 * stored state reads back only once its constant is added here.
 */
enum class RecordState
