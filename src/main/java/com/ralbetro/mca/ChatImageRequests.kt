package com.ralbetro.mca

import app.inference.GeneratedImageRequest

/**
 * Whether a chat message's image request still has a running job, under the name the turn removal
 * (AgentTaskController's removeLastTurn) gives it: SupportUtils.isRequestActive, the check the
 * message deletion reaches through IsChatImageRequestActiveRef (isChatImageRequestActive).
 */
fun isGeneratedImageRequestActive(request: GeneratedImageRequest): Boolean = SupportUtils.isRequestActive(request)
