package app.work

import android.app.Application
import com.ralbetro.mca.CloudApiConfig
import com.ralbetro.mca.CloudApiStore
import com.ralbetro.mca.CloudModelRecord
import com.ralbetro.mca.UiMessenger

/**
 * The model side of a screen as com.ralbetro.mca.ImageSupport.createModelHub builds it from a
 * fragment's adapter: the application, the settings supplier, the app's version name and the
 * callbacks that show a message and refresh the cloud and image models. Its cloud config, models,
 * selection and runtime target are the app's cloud API store (CloudApiStore); messages go through
 * a UiMessenger over the show callback. Worked out from ImageSupport's steps alone.
 */
class ModelHub(
    val application: Application,
    private val settings: () -> Any?,
    val versionName: String,
    showMessage: (String) -> Unit,
    private val refreshCloud: () -> Unit,
    private val refreshImages: () -> Unit,
) {
    /** The cloud config and models. */
    val configStore: CloudApiStore = CloudApiStore(application)

    val messenger: UiMessenger = UiMessenger(showMessage)

    /** Where the selected cloud model is kept: the cloud API store. */
    val selection: CloudApiStore get() = configStore

    /** Where the backend chat runs on is kept: the cloud API store. */
    val runtimeMode: CloudApiStore get() = configStore

    /** The present cloud models and config. */
    @Suppress("UNCHECKED_CAST")
    fun state(): ModelHubState = ModelHubState(configStore.loadModels() as List<CloudModelRecord>, configStore.defaultConfig())

    fun currentSettings(): Any? = settings()

    fun refreshCloudModels() {
        refreshCloud()
    }

    fun refreshImageModels() {
        refreshImages()
    }
}

/** The hub's cloud models and cloud config at one moment. */
data class ModelHubState(val cloudModels: List<CloudModelRecord>, val cloudConfig: CloudApiConfig)
