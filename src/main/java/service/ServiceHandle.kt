package service

/**
 * A handle to a started service and the store it works on, as ErrorResponseCoroutine's kind 1
 * (saving a state snapshot through the handle's store) and DeferredFetchCoroutine (a handle a
 * service factory gives) take it. Nothing in this code makes one yet.
 */
interface ServiceHandle {
    val store: Any?
}
