package app.support

/** The SMS confirmation the kind-14 AgentTaskController (SMS role) is built with; no member is used there. */
interface SmsConfirmation
