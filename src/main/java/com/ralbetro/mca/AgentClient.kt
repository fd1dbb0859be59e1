package com.ralbetro.mca

/**
 * The merged service hub under the name some callers give it: the world-book store's lock and
 * records, a chat run's version check, the model cache directory and the gateway calls are all
 * McaServiceHub's (the same chatRuns slot is a McaServiceHub in AppComponentFactory and the chat
 * coordinators).
 */
typealias AgentClient = McaServiceHub
