/* A stored agent_runs row as the agent's run (AgentTaskController.findLatestActiveRun): EntityMappers.toRunRecord. */
package journal

import agent.AgentRun
import app.agent2.AgentRunEntity
import app.agent2.EntityMappers

fun toAgentRun(row: AgentRunEntity): AgentRun = EntityMappers.toRunRecord(row)
