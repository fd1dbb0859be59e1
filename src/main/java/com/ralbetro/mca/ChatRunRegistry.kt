package com.ralbetro.mca

/**
 * The chat runs hub the kind-7 AgentTaskController (the chat turn coordinator) is built with: the
 * generation run hub, the McaServiceHub that ChatRunCoordinator and SessionSyncPort name chatRuns.
 */
typealias ChatRunRegistry = McaServiceHub
