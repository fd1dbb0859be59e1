package app.agent2

/**
 * A fragment's model download side as com.ralbetro.mca.ImageSupport.requestDataLoadIfAllowed reads
 * it: where notices go (a ToastChannel) and what starts a download (a DownloadLauncher).
 */
class DownloadCoordinator(val notices: Any?, val launcher: Any?)
