package app.chat4

import com.ralbetro.mca.AppStore
import lifecycle.LifecycleHook

/**
 * The lifecycle and cleanup hooks the generation hub hands McpRunCoordinator's image constructor
 * (kind 0 and kind 1 over the hub's store). The coordinator keeps them and calls nothing on them,
 * so a hook holds its store and kind and does no work.
 */
class SelectionAdapter(val store: AppStore, val kind: Int) : LifecycleHook
