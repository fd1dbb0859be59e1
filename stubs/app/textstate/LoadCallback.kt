/** Stands for Compose foundation's emoji font-load init callback (EmojiCompatStatus) under the name app.textstate.LoadCallback (stand-in; see app.emoji.EmojiLoader). */
package app.textstate

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.bridge.ServiceAdapter
import app.emoji.EmojiLoader

class LoadCallback(
    private val loaded: ParcelableSnapshotMutableState<*>,
    private val owner: ServiceAdapter,
) : EmojiLoader.InitCallback() {
    // Once loading ends, the owner keeps a fixed state, so later asks need no callback.
    override fun onInitialized() {
        loaded.setValue(true)
        owner.delegate = FixedState(true)
    }

    override fun onFailed(throwable: Throwable?) {
        owner.delegate = FixedState(false)
    }
}
