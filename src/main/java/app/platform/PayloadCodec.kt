package app.platform

/** The payload codec the kind-2 AgentTaskController (journal role) is built with; no member is used there. */
interface PayloadCodec
