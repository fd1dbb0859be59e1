package readers

/**
 * MainViewModel's StateReader (kind 9 over the local API port) is tasks.PortTask under another name: one
 * kind-built port task class whose kinds do not overlap. Kind 9 runs nothing yet
 * (its body is not in the code).
 */
typealias StateReader = tasks.PortTask
