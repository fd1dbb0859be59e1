package command

/** A command handler role of AgentTaskController, which declares no members for it (the console's handler is app.console.CommandHandler). */
interface CommandHandler
