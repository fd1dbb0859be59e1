package app.records

/**
 * A record source as OutboxDispatcher's plain record-holder constructor keeps it (with two values
 * and four byte arrays). Nothing in the tree builds that form, so it names no members.
 */
interface RecordSource
