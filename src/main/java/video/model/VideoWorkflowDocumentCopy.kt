package video.model

/** Kotlin callers' copy with named arguments; hands on to VideoWorkflowDocument.copy (mask 0: every value as passed). */
internal fun VideoWorkflowDocument.copy(
    revisionId: String? = this.revisionId,
    nodes: List<*>? = this.nodes,
    edges: List<*>? = this.edges,
    canonicalSha256: String? = this.canonicalSha256,
): VideoWorkflowDocument = VideoWorkflowDocument.copy(this, revisionId, nodes?.let { it as? ArrayList<*> ?: ArrayList(it) }, edges?.let { it as? ArrayList<*> ?: ArrayList(it) }, canonicalSha256, 0)
