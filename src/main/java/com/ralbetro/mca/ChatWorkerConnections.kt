package com.ralbetro.mca

/*
 * ChatWorkerUtils' names for the local chat worker connection: the client is ChatWorkerClient (one
 * class: its ioPool is the worker, completed the current attempt, connection the current service
 * connection, workerGeneration the session epoch, appContext the context), an attempt is
 * ServiceBinderHolder (readyLatch, deathLink, bindRequested = unbind on failure).
 */
typealias LocalChatWorkerConnection = ChatWorkerClient
typealias WorkerConnectionAttempt = ServiceBinderHolder
