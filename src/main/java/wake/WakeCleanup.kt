package wake

import app.callbacks.ValueSupplier

/**
 * The listener the tool-package manager refreshes after a successful lifecycle action. Its builder
 * (ServiceFactory kind 3) passes ServiceFactory kind 8, a ValueSupplier that relaunches the approval
 * wait on the IO scheduler each time it is called.
 */
typealias WakeCleanup = ValueSupplier<*>
