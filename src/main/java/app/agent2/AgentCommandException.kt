package app.agent2

/** CommandContinuation's name for the refused-command exception. */
typealias AgentCommandException = agent.dispatch.CommandException
