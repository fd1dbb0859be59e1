package app.inference

/** Kotlin callers' copy with named arguments; hands on to ExecutionProfile.copy (mask 0: every value as passed). */
internal fun ExecutionProfile.copy(
    desiredLoadBoundValues: CanonicalParameterSet? = this.desiredLoadBoundValues,
    resolvedLoadBoundValues: CanonicalParameterSet? = this.resolvedLoadBoundValues,
    hotExecutionValues: CanonicalParameterSet? = this.hotExecutionValues,
    desiredHotExecutionValues: CanonicalParameterSet? = this.desiredHotExecutionValues,
    modelBehaviorValues: CanonicalParameterSet? = this.modelBehaviorValues,
    desiredModelBehaviorValues: CanonicalParameterSet? = this.desiredModelBehaviorValues,
    profileId: String? = this.profileId,
    revision: Long = this.revision,
    userOverrides: Set<*>? = this.userOverrides,
    quarantinedOverrides: List<*>? = this.quarantinedOverrides,
    resolvedAt: Long = this.resolvedAt,
): ExecutionProfile = ExecutionProfile.copy(this, desiredLoadBoundValues, resolvedLoadBoundValues, hotExecutionValues, desiredHotExecutionValues, modelBehaviorValues, desiredModelBehaviorValues, profileId, revision, userOverrides?.let { it as? LinkedHashSet<*> ?: LinkedHashSet(it) }, quarantinedOverrides?.let { it as? ArrayList<*> ?: ArrayList(it) }, resolvedAt, 0)
