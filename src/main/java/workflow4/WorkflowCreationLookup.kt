package workflow4

/**
 * The Kotlin task service names the result of looking up a workflow's creation
 * WorkflowCreationLookup; it is the sealed EntryResult (Created, AnchorMissing, Rejected).
 */
typealias WorkflowCreationLookup = EntryResult
