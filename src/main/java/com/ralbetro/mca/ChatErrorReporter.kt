package com.ralbetro.mca

/**
 * The fourth part of the kind-7 AgentTaskController (the chat turn coordinator): the turn router
 * AppComponentFactory.createChatServices hands it in that place; no member is used there.
 */
typealias ChatErrorReporter = ModelRouter
