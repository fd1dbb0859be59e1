package app.shell

/** The shell user and instance (AgentTaskController.shellIdentity: the user value and the package name). */
data class ShellIdentity(val user: String?, val instance: String?)
