package app.contacts

/** The contact lookup the kind-14 AgentTaskController (SMS role) is built with; no member is used there. */
interface ContactLookup
