package ordering

import agent.AgentArtifact

/**
 * The orders the agent's record lists are sorted in, told apart by kind. Kind 2 (ArtifactExporter's
 * committed artifacts, whose order becomes the package manifest's entry order) sorts by relative
 * path, then by artifact id, so the same task always exports its entries in the same order (a
 * reading: the list query it follows, StoreQuery kind 0, orders by relativePath too).
 */
class RecordComparator(val kind: Int) : Comparator<AgentArtifact> {
    override fun compare(a: AgentArtifact, b: AgentArtifact): Int = when (kind) {
        2 -> compareValuesBy(a, b, { it.relativePath }, { it.artifactId })
        else -> throw IllegalStateException("RecordComparator kind $kind has no order")
    }
}
