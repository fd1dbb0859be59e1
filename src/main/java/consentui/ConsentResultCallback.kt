package consentui

/**
 * Receives a consent dialog's outcome as an activity result (result code, data); MainViewModel
 * passes (0, null), a cancelled result, when it rejects the request or goes away before the user answers.
 */
fun interface ConsentResultCallback : (Int, Any?) -> Unit
