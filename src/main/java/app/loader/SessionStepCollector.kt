package app.loader

import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 (app.chat3.ApprovalWait body 18, which DalveBexViewModel launches before it starts the model download):
 * each state of the remote model download becomes the workspace's progress state.
 */
class SessionStepCollector(val viewModel: DalveBexViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (viewModel.progressState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = value
            else -> throw IllegalArgumentException("unknown session step collector kind $kind")
        }
    }
}
