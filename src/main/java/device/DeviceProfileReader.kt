package device

/**
 * The device profile reader ChatWorkerUtils.createInitialAppState takes: the QNN runtime probe, which
 * reads the device profile (probeDevice); AgentRuntimeHolder.kt and ModelManager.kt name it so too.
 */
typealias DeviceProfileReader = app.npu.qnn.QnnRuntimeProbe
