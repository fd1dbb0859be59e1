package coordination

/**
 * The coordinators AppComponentFactory.createChatServices builds under this name are AgentTaskController
 * roles: MainViewModelPorts (first commit) types both the run-state coordinator (sendChatImageRequestPort)
 * and the turn coordinator (chatLocalApiProviderPort, the kind 7 layout) as AgentTaskController.
 */
typealias StateCoordinator = app.agent.AgentTaskController
