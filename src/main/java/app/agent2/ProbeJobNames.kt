/*
 * What ProbeJobCoroutine.kt calls under its own names: the web-search test over the SkillManager
 * web-search session (kind 42: events = the WebSearchService, registry = the kept diagnostics), the
 * egress grant row and its revoke statement (AgentStateUpdater case 0), the grant DAO's database,
 * and the commit journal read of resumeFailedArtifact.
 */
package app.agent2

import app.agent.admin.DispatchHolder
import app.bridge2.SkillManager
import com.ralbetro.mca.WebSearchService
import com.ralbetro.mca.WebSearchConfig
import com.ralbetro.mca.WebSearchDiagnosticRecord
import com.ralbetro.mca.WebSearchPlan
import com.ralbetro.mca.WebSearchResult

/** An agent_grants row. */
typealias GrantRecord = AgentGrantEntity

/** Revokes an active egress-provider grant (revokedAt, reason, grantId); the rows changed. */
typealias GrantUpdateBlock = AgentStateUpdater

/** Runs the plan's search with the session's search service. */
internal suspend fun executeWebSearch(skills: SkillManager, plan: WebSearchPlan, config: WebSearchConfig): WebSearchResult =
    (skills.events as WebSearchService).search(plan, config)

/** Keeps [record] first among the session's diagnostics and answers the kept list. */
internal fun SkillManager.lookup(record: WebSearchDiagnosticRecord): List<*> = handleDiagnostic(record)

internal val RateLimitedClient.db: androidx.room.RoomDatabase get() = transport

internal val CodecTriple.db: androidx.room.RoomDatabase get() = codec

/** The holder's state slot (its primary). */
internal val DispatchHolder.state: Any? get() = primary

/** The commit journal row [commitId], or null (readCommit). */
internal suspend fun ArtifactCommitDao.read(commitId: String): ArtifactCommitEntity? = readCommit(commitId)

/** The artifact the commit writes. */
internal val ArtifactCommitEntity.finalArtifactId: String get() = artifactId
