/** Stands for Kotlin's Function1<Any?, Unit> (a value callback) under the name handlers.StateHandler (typealias). */
package handlers

typealias StateHandler = (Any?) -> Unit
