package app.sms

/** The SMS sender the kind-14 AgentTaskController (SMS role) is built with; no member is used there. */
interface SmsGateway
