package app.ports

/**
 * The port a kind-3 ServiceAdapter wraps (ServiceAdapter(port)); the adapter only keeps it as its
 * delegate, so the port itself declares no member.
 */
interface Port
