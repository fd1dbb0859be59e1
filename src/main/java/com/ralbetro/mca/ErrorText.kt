/*
 * The error text of a one-shot chat, worked out from its one caller (ChainedHandler kind 1, which
 * keeps it as the run's error after an ErrorReport event): the engine's message prefixed by the
 * model it came from; a blank message reads as unknown, as ModelAgentRunner words it ("未知错误").
 */
package com.ralbetro.mca

import app.common.Rect3

object ErrorText {
    @JvmStatic
    fun format(message: String?, model: Rect3): String {
        val text = message?.takeIf { it.isNotBlank() } ?: "\u672a\u77e5\u9519\u8bef"
        return "${model.displayName}: $text"
    }
}
