package app.settings

/** A setting the kind-12 AgentTaskController (runtime profile role) is built with (model and profile); no member is used there. */
interface SettingFlow
