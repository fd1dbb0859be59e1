/*
 * Provides shared helpers for the adb channels: a few regexes, a mapping from each AuthState to a
 * user-facing message, a classifier that turns a CommandResult into an AuthState, a TCP poll that
 * waits for a port to accept connections, and an exact line match for a key in a keys listing.
 */
package adb

import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.delay

/**
 * The \b on both sides stops values such as uid=20000 or xuid=2000 from matching.
 */
internal val uidPattern = Regex("\\buid=2000\\b")

/**
 * The pattern is anchored, so the whole string must be 1 to 1024 characters from the base64
 * alphabet, and an empty string fails.
 */
internal val base64Pattern = Regex("^[A-Za-z0-9+/=]{1,1024}$")

internal val deniedPattern = Regex("(?i)(avc:\\s*denied|selinux|operation not permitted|permission denied)")

internal fun errorMessage(state: AuthState): String = when (state) {
    AuthState.NOT_GRANTED -> "Root 未授权；先在 Magisk/KernelSU 中授予 MCA Root"
    AuthState.GATED -> "命令被本地策略拒绝"
    AuthState.TIMEOUT -> "命令超时；adbd 可能未响应，请稍后重试"
    AuthState.EXEC_FAILED -> "命令执行失败"
    AuthState.OUTPUT_LIMIT -> "输出超过上限，已截断"
    AuthState.NOT_PAIRED -> "ADB 通道未接入"
    AuthState.UNREACHABLE -> "无法连接 adb 端口"
    AuthState.HANDSHAKE_FAILED -> "ADB 握手失败"
    AuthState.PROTOCOL_ERROR -> "ADB 协议错误"
    AuthState.REJECTED -> "设备未信任本应用公钥"
    AuthState.SELINUX_DENIED -> "SELinux 拒绝了该操作；需要在 Magisk/内核侧放行（例如允许 setprop service.adb.tcp.port）"
}

/**
 * An explicit reason always wins, and exit 0 with no reason means success (null). Otherwise stderr
 * decides: for example, exit 1 with "avc: denied" gives SELINUX_DENIED, while exit 1 with "not
 * found" gives EXEC_FAILED.
 */
internal fun classifyError(result: CommandResult): AuthState? {
    if (result.reason != null) return result.reason
    if (result.exitCode == 0) return null
    val stderr = result.stderr
    return if (deniedPattern.containsMatchIn(stderr)) AuthState.SELINUX_DENIED else AuthState.EXEC_FAILED
}

/**
 * Retries every 250 ms until the deadline, with each connect capped at 250 ms. A zero or negative
 * timeout returns false without trying at all.
 */
internal suspend fun waitForPort(port: Int, timeoutMillis: Long, host: String): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < deadline) {
        val reachable = runCatching {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(host, port), 250)
            }
        }.isSuccess
        if (reachable) return true
        delay(250)
    }
    return false
}

/**
 * Each line is trimmed, which also drops a trailing \r, and must equal the key exactly, so a key
 * that is only part of a line does not count.
 */
internal fun containsBase64Key(keysText: String, keyBase64: String): Boolean =
    keysText.splitToSequence('\n')
        .any { it.trim() == keyBase64 }

// ProcessRun (exit code, stdout, stderr, timedOut, spawnFailed) is the Java class adb.ProcessRun.
