/** Stands for kotlinx-coroutines' Flow.first(predicate) under app.flow.awaitMatch (hands on to kotlinx.coroutines.flow.first). */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> awaitMatch(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
