package agent.memory

/**
 * One extraction request (MemoryExtractionService.extractCandidates): the target memory space and
 * the text to extract candidates from. Worked out from MemoryExtractionService and its caller
 * EntryRepository.extractMemory.
 */
data class ActionCallback(val spaceId: String, val sourceText: String)
