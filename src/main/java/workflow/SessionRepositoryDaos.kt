/*
 * The DAOs workflow.SessionRepository reads over the app's Room database, by the DaoFactory kinds
 * McaRoomDatabase_Impl keeps (as AgentComponents.dao takes them): 8 ValueRepository (invocation rows),
 * 11 ArtifactCommitDao, 9 CommandResultDao (approval rows, AgentStoreCallback kind 7). No DAO of the
 * tree reads agent_model_attempts, so model attempts are read over the database itself
 * (AgentStoreCallback's default kind). Worked out from SessionRepository alone.
 */
package workflow

import androidx.room.RoomDatabase
import app.agent2.ArtifactCommitDao
import app.agent2.CommandResultDao
import app.agent2.ValueRepository
import com.ralbetro.mca.McaRoomDatabase
import com.ralbetro.mca.McaRoomDatabase_Impl

private fun McaRoomDatabase.dao(kind: Int): Any = (this as McaRoomDatabase_Impl).dao(kind)

internal val McaRoomDatabase.valueDao: ValueRepository get() = dao(8) as ValueRepository

internal val McaRoomDatabase.artifactCommitDao: ArtifactCommitDao get() = dao(11) as ArtifactCommitDao

/** The approvals DAO (CommandResultDao.findCommandResult reads an approval row by approvalId). */
internal val McaRoomDatabase.sessionDao: CommandResultDao get() = dao(9) as CommandResultDao

/** The database the model attempt rows are read over. */
internal class ModelAttemptDao(val db: RoomDatabase)

internal val McaRoomDatabase.modelAttemptDao: ModelAttemptDao get() = ModelAttemptDao(this)

internal val ArtifactCommitDao.db: RoomDatabase get() = database
