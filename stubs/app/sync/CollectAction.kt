/** Stands for kotlinx-coroutines' SharingCommand under the name app.sync.CollectAction (hands on to kotlinx.coroutines.flow.SharingCommand). */
package app.sync

typealias CollectAction = kotlinx.coroutines.flow.SharingCommand
