package adb

/**
 * Probes the loopback address only, with fixed arguments.
 */
private suspend fun probeLocalPort() = waitForPort(5555, 5000L, "127.0.0.1")
