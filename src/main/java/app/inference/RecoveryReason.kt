package app.inference

/**
 * Why the local text worker is being recovered, with the messages a user reads at each step of
 * ModelResolverKt.recoverTextWorker / failRecovery: none to recover, recovery under way, the
 * prefix of a failed reload and the prefix of a parameter readback mismatch. For
 * WORKER_SESSION_LOST a failed recovery keeps the session record, so the next request reloads it.
 * MNN_CONTEXT_RESET reloads the model so the MNN CPU runtime starts from a fresh context.
 */
enum class RecoveryReason(
    val noSessionMessage: String,
    val progressMessage: String,
    val failurePrefix: String,
    val errorPrefix: String,
) {
    WORKER_SESSION_LOST(
        "\u672c\u5730\u6a21\u578b\u5c1a\u672a\u52a0\u8f7d\u3002",
        "\u6b63\u5728\u6062\u590d\u2026",
        "\u6062\u590d\u5931\u8d25\uff1a",
        "\u53d7\u63a7\u91cd\u8f7d\u540e\u7684\u53c2\u6570\u56de\u8bfb\u4e0d\u4e00\u81f4\uff1a",
    ),

    /** The MNN CPU runtime's context is reset (reloaded) after a failed native start (LocalChatSendRunner). */
    MNN_CONTEXT_RESET(
        "\u672c\u5730\u6a21\u578b\u5c1a\u672a\u52a0\u8f7d\u3002",
        "\u6b63\u5728\u91cd\u7f6e\u2026",
        "\u91cd\u7f6e\u5931\u8d25\uff1a",
        "\u53d7\u63a7\u91cd\u8f7d\u540e\u7684\u53c2\u6570\u56de\u8bfb\u4e0d\u4e00\u81f4\uff1a",
    ),
}
