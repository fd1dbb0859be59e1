/** Stands for kotlinx.coroutines' CoroutineScope under the name app.coroutines.WorkScope (hands on to kotlinx.coroutines.CoroutineScope). */
package app.coroutines

typealias WorkScope = kotlinx.coroutines.CoroutineScope
