package app.chat4

/**
 * The image job runner AppComponentFactory builds (createChatOrchestrator: the job slice, the application, the
 * generation session, the service hub, the image mutex, the data dir and the chat run hub; createChatServices builds
 * its second one in the same seven slots) as the app.work.AgentQueries its readers take it as
 * (ChatActionHandler2 kind 10, the image recreate, through CallbackContext.regenerator: store = the job slice,
 * application = the application, launcher = the service hub that launches the job; MainViewModelPorts'
 * imageLibraryCommitPort). AgentQueries' own seven-argument constructor is the view-model dispatcher's, in another
 * order, so the runner fills the slots from its own order.
 */
class ImageJobRunner(
    store: Any?,
    application: Any?,
    session: Any?,
    launcher: Any?,
    mutex: Any?,
    dataDir: Any?,
    runHub: Any?,
) : app.work.AgentQueries(0) {
    init {
        this.store = store
        this.application = application
        this.appContext = application
        this.admission = session
        this.launcher = launcher
        this.secondary = mutex
        this.dataDir = dataDir
        this.serviceHub = runHub
    }
}
