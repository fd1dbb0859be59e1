package com.ralbetro.mca

/** The chat error reporter the kind-7 AgentTaskController (chat run role) is built with; no member is used there. */
interface ChatErrorReporter
