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
        "\u5f53\u524d\u6ca1\u6709\u5df2\u52a0\u8f7d\u7684\u6a21\u578b\uff0c\u65e0\u9700\u6062\u590d\u3002",
        "\u672c\u5730\u6587\u672c worker \u4f1a\u8bdd\u5df2\u4e22\u5931\uff0c\u6b63\u5728\u91cd\u65b0\u52a0\u8f7d\u6a21\u578b\u2026",
        "\u672c\u5730\u6587\u672c worker \u4f1a\u8bdd\u6062\u590d\u5931\u8d25\uff1a",
        "\u672c\u5730\u6587\u672c worker \u6062\u590d\u540e\u7684\u53c2\u6570\u56de\u8bfb\u4e0d\u4e00\u81f4\uff1a",
    ),

    /** The MNN CPU runtime's context is reset (reloaded) after a failed native start (LocalChatSendRunner). */
    MNN_CONTEXT_RESET(
        "No local model is loaded; there is no context to reset.",
        "Resetting the local model context\u2026",
        "Resetting the local model context failed: ",
        "The parameters read back after the context reset do not match: ",
    ),
}
