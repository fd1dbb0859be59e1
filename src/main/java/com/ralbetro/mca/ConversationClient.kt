package com.ralbetro.mca

/**
 * What ConversationRequestTask hands its request to (RuntimeProfileLoader.kt): the entries of a
 * conversation with its primary text and the optional secondary text, number and extra value;
 * the answer is the client's own. Worked out from that task, its only user.
 */
internal interface ConversationClient {
    suspend fun request(entries: List<*>, primary: String, secondary: String?, number: Int?, extra: String?): Any?
}
