/*
 * Names DispatchHolder reads on classes that call the member differently: each hands on to the
 * member it stands for.
 */
package app.agent.admin

import app.agent2.PayloadRef
import app.runtime.CancellationToken
import dsh.error.RequestIdentity

// Kind 21 (the runtime supervisor's cancellation registry): a request is a RequestIdentity and its
// record a CancellationToken.

internal val RequestIdentity.id: String get() = requestId

internal fun CancellationToken.cancel(reason: String): Boolean = requestCancel(reason)

// Kinds 22/23 (task payload files): a PayloadRef's path in the task directory is its ref, its
// hash the sha256 and its size the byte count.

internal val PayloadRef.path: String get() = ref

internal val PayloadRef.hash: String get() = sha256

internal val PayloadRef.size: Int get() = sizeBytes.toInt()

// The artifact kinds read an artifact's commit state as its state.

internal val agent.AgentArtifact.state: agent.ArtifactStatus get() = commitState

// An artifact commit's event (app.agent2.AgentArtifactCommitEvent) is committed at its creation time.

internal val app.agent2.AgentArtifactCommitEvent.committedAt: Long get() = createdAtMillis
