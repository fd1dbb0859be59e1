package tasks

/**
 * MainViewModel's launch block that reads the persistent prefix cache at startup (kind 13): the chat
 * services' ServiceLaunchTask, which StateSupplier kind 27 launches the same way (kind 13, on the IO
 * dispatcher, over the services).
 */
typealias PrefixCacheTask = com.ralbetro.mca.ServiceLaunchTask
