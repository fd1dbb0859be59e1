/*
 * Reuses LocalChatWorkerService unchanged under its own class name, adding no members.
 */
package com.ralbetro.mca

class LiteRtChatWorkerService : LocalChatWorkerService()
