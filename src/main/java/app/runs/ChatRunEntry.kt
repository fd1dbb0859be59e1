package app.runs

/**
 * One entry of a chat run's record, as CaptureConsentManager.postEntry hands it to the run's
 * state (appended to the state's logs by app.importer.EntryUpdate). Its callers read no member.
 */
interface ChatRunEntry
