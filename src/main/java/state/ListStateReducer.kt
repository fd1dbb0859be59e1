/* The image library's lists after start-up reconciliation (reconcileImagesOnStartup, kind 18): the assets shown, those pending, those indexed. */
package state

data class ListStateReducer(val assets: List<Any?>, val pending: List<Any?>, val indexed: List<Any?>, val kind: Int)
