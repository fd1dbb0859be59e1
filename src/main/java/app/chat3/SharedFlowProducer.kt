package app.chat3

/**
 * Turns a message's markdown into its top-level blocks for display. Worked out from EntryLoader,
 * which hands it the display text and the full text of each projection request and delivers the
 * blocks it gives (a failure falls back to the display text as one paragraph).
 */
interface SharedFlowProducer {
    suspend fun produce(displayContent: String, fullContent: String): List<MarkdownBlock>
}
