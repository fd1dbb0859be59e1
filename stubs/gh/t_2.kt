/** Stands for kotlinx-coroutines' catch operator (the flow `catch` returns; hands on to kotlinx.coroutines.flow.catch). */
package gh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream] with [action] run on a failure of it, with the downstream collector and the failure. */
class t_2(
    upstream: Flow<Any?>,
    action: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow<Any?> by upstream.catch({ cause -> action(this, cause) })
