package providers

import app.agent2.ResumableTask

/**
 * MainViewModel's AuxTask(owner, kind) is the suspend task app.agent2.ResumableTask in its (owner, completion, kind)
 * form: its two kinds are that class's over the same owners, kind 2 the local API generation stop over the local API
 * port (an AgentTaskController), kind 3 the collector of the managed model imports over the chat coordinator.
 */
internal fun AuxTask(owner: Any?, kind: Int): ResumableTask = ResumableTask(owner, null, kind)
