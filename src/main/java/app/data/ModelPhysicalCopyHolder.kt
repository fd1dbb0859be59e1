package app.data

/**
 * Holds the handler a model's physical copy is handed to by name (worked out from CoroutineTask kind 20,
 * which passes each name it receives to [handler]; nothing else in the tree builds it).
 */
class ModelPhysicalCopyHolder(val handler: (String) -> Unit)
