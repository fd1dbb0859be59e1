package agent.listener

/**
 * What a child agent run is run with (adb.HostDelegate.runAgentTask: `delegateChildRun ?: RunListener(28)`):
 * the agent loop's tagged skill-body cache, the fourth value its RunExecutor takes (cache.LruCache, a small
 * tagged object whose int selects the holder's behaviour); my reading of the one call site.
 */
typealias RunListener = cache.LruCache
