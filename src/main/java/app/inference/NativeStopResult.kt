package app.inference

/**
 * The outcome of one native stop request (NativeSupport.dispatchNativeStop runs
 * LiteRtSession.requestStop on its own thread): the error it failed with, or null.
 */
data class NativeStopResult(val error: Throwable?)
