package com.ralbetro.mca

/**
 * The fifth part of the kind-7 AgentTaskController (the chat turn coordinator): the runtime state
 * supplier AppComponentFactory.createChatServices hands it in that place; no member is used there.
 */
typealias ChatRunHooks = StateSupplier
