package app.agent

/** Holds one instance (app.download.McaServiceWork kind 24 reads it; no other trace in the tree). */
class InstanceHolder(@JvmField var instance: Any? = null)
