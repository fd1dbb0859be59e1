package branching

/*
 * MainViewModel's branch port: the chat services part it reads as imagePorts.branches(), between the
 * session port and the auxiliary providers (AppComponentFactory.createChatServices builds them in that
 * order: session port, job runner, runtime service). That part is the image job runner, app.work.AgentQueries
 * (MainViewModelPorts.imageLibraryCommitPort). Chosen by that read order; nothing reads the view model's
 * branchPort yet.
 */
typealias BranchPort = app.work.AgentQueries
