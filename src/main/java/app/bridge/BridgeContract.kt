package app.bridge

/**
 * What ServiceAdapter is as a bridge: it implements this first, and no member of ServiceAdapter
 * overrides anything of it, so it carries no member of its own (a marker that an adapter is one of
 * the bridge's kinds).
 */
interface BridgeContract
