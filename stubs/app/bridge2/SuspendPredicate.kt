/** Stands for kotlinx-coroutines' takeWhile predicate (suspend (T) -> Boolean) under the name app.bridge2.SuspendPredicate (typealias). */
package app.bridge2

typealias SuspendPredicate = suspend (Any?) -> Boolean
