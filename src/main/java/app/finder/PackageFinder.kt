package app.finder

/** The package finder the kind-21 AgentTaskController (lookup role) is built with; no member is used there. */
interface PackageFinder
