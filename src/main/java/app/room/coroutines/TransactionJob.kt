/*
 * Runs a callback through the data source's useConnection, wrapped in an ActiveProbeRequest. The
 * first helper can override the exclusive flag, while the direct helper forwards its arguments
 * with request kind 1.
 */
package app.room.coroutines

import app.dispatch.DataSource

private suspend fun performWithConnection(
    scope: DataSource,
    exclusive: Boolean,
    isAbortedByFlag: Boolean,
    callback: (Any?) -> Any?
): Any {
    val z: Boolean
    if (scope.isCompatibilityMode()) {
        // In compatibility mode with an open transaction, the request is built with z set to false
        // whatever exclusive says.
        if (scope.inTransaction()) {
            z = false
            return scope.useConnection(isAbortedByFlag, ActiveProbeRequest(z, isAbortedByFlag, scope, null, callback, 0))
        }
    }
    z = exclusive
    return scope.useConnection(isAbortedByFlag, ActiveProbeRequest(z, isAbortedByFlag, scope, null, callback, 0))
}

private suspend fun performWithConnectionDirect(
    scope: DataSource,
    exclusive: Boolean,
    isAbortedByFlag: Boolean,
    callback: (Any?) -> Any?
): Any {
    // The connection call receives exclusive, and the request's first two arguments are
    // isAbortedByFlag, then exclusive.
    return scope.useConnection(exclusive, ActiveProbeRequest(isAbortedByFlag, exclusive, scope, null, callback, 1))
}
