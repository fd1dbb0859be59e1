package com.ralbetro.mca

/** The import tracker the kind-10 AgentTaskController (import preview role) is built with; no member is used there. */
interface ContentImportTracker
