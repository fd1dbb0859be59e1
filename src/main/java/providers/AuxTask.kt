package providers

/**
 * MainViewModel's AuxTask is the view model's port task class tasks.PortTask under another name: its kinds
 * (2 over the local API port, 3 over the model manager) do not overlap PortTask's (10, 12, 17), and all are
 * built from a port and a kind, as one kind-built class's. Kinds 2 and 3 run nothing yet (their bodies are
 * not in the code).
 */
typealias AuxTask = tasks.PortTask
