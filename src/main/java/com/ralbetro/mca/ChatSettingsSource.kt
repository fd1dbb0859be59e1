package com.ralbetro.mca

/** The chat settings source the kind-12 AgentTaskController (runtime profile role) is built with; no member is used there. */
interface ChatSettingsSource
