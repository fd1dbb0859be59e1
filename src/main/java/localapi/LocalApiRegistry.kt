package localapi

/**
 * The process-wide registry of the local API (worked out from MainViewModel.runPostStartupWork):
 * which view model owns the API (owner, with the callback that tells it it was replaced), the
 * handlers that owner registered, and the route table built from them. Ownership changes are made
 * under lock.
 */
object LocalApiRegistry {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmStatic
    var owner: Any? = null

    @Volatile
    @JvmStatic
    var onReplaced: (() -> Unit)? = null

    @Volatile @JvmStatic var engineReader: Any? = null
    @Volatile @JvmStatic var chatHandler: Any? = null
    @Volatile @JvmStatic var auxTask: Any? = null
    @Volatile @JvmStatic var portTask: Any? = null
    @Volatile @JvmStatic var stateReader: Any? = null
    @Volatile @JvmStatic var providerList: Any? = null
    @Volatile @JvmStatic var providerDetails: Any? = null
    /** ApiModelsTask kind 2: the model list (route "models"). */
    @Volatile @JvmStatic var providerSave: Any? = null
    @Volatile @JvmStatic var providerDelete: Any? = null
    @Volatile @JvmStatic var providerModels: Any? = null
    @Volatile @JvmStatic var providerSelect: Any? = null
    @Volatile @JvmStatic var providerLookup: Any? = null
    @Volatile @JvmStatic var providerFetch: Any? = null
    @Volatile @JvmStatic var providerRefresh: Any? = null
    @Volatile @JvmStatic var providerSync: Any? = null
    @Volatile @JvmStatic var providerImport: Any? = null
    /** The tuning bundle over the LocalTuningController (route "tuning"). */
    @Volatile @JvmStatic var apiSettings: Any? = null
    /** The image coordinator (McpRunCoordinator's image form) POST /v1/images/generations runs on. */
    @Volatile @JvmStatic var imageGeneration: Any? = null

    @Volatile
    @JvmStatic
    var routes: Map<String, Any> = emptyMap()

    /**
     * The route table: each handler registered so far under its name. Called after every handler
     * has been set; a handler not registered has no route.
     */
    @JvmStatic
    fun buildRoutes(): Map<String, Any> {
        val table = LinkedHashMap<String, Any>()
        fun put(name: String, handler: Any?) {
            if (handler != null) {
                table[name] = handler
            }
        }
        put("engine", engineReader)
        put("chat", chatHandler)
        put("aux", auxTask)
        put("port", portTask)
        put("state", stateReader)
        put("providers.list", providerList)
        put("providers.details", providerDetails)
        put("models", providerSave)
        put("providers.delete", providerDelete)
        put("providers.models", providerModels)
        put("providers.select", providerSelect)
        put("providers.lookup", providerLookup)
        put("providers.fetch", providerFetch)
        put("providers.refresh", providerRefresh)
        put("providers.sync", providerSync)
        put("providers.import", providerImport)
        put("tuning", apiSettings)
        put("images", imageGeneration)
        return table
    }
}
