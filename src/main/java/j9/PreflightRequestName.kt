package j9

/**
 * app.localapi.LocalApiPreflightRequest under the short name ContinuationTask's engine variant (21)
 * gives it (com.ralbetro.mca.ActionDispatcher2 builds that variant over the RuntimeManager and this request).
 */
typealias m0_2 = app.localapi.LocalApiPreflightRequest
