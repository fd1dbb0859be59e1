package com.ralbetro.mca

import app.chat3.ChatScrollLayoutObservation
import app.chat3.ChatScrollMode
import app.chat3.ChatScrollRequestKind
import app.chat3.ScrollController
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shrinker's merged flow collector of this package, picked by [kind] (worked out from
 * ScriptCoroutine.restoreTail, which collects the chat list's distinct layout observations with
 * StateCollector(scrollController, 8), and from ActionRunner's release of a user scroll, which asks
 * for FollowGrowth to the last item while the list can still scroll forward):
 * - 8: while the controller follows the conversation's end, every layout that leaves content below
 *   the viewport (and is not being scrolled by the user) sends FollowGrowth to the last item.
 * Other kinds have no body written: no caller shows them.
 */
class StateCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> followGrowth(target as ScrollController, value as ChatScrollLayoutObservation)
            else -> throw IllegalStateException("StateCollector kind $kind has no body")
        }
    }

    private fun followGrowth(controller: ScrollController, layout: ChatScrollLayoutObservation) {
        if (controller.scrollState.mode != ChatScrollMode.Following || layout.isScrollInProgress) return
        if (layout.totalItemsCount > 0 && layout.canScrollForward) {
            controller.sendCommand(ChatScrollRequestKind.FollowGrowth, layout.totalItemsCount - 1)
        }
    }
}
