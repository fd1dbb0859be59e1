/** Stands for kotlinx-coroutines' CoroutineStart under the short name app.ui.compose.b0_2 (hands on to kotlinx.coroutines.CoroutineStart). */
package app.ui.compose

typealias b0_2 = kotlinx.coroutines.CoroutineStart
