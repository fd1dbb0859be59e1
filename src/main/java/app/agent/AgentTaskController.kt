package app.agent

import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchAuditHook
import agent.dispatch.StoreRejection
import agent.dispatch.StoreResult
import agent.dispatch.StoredInvocation
import agent.dispatch.ToolProposal
import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import access.capability.HttpMethod
import app.agent2.InvocationEntity
import app.device.DeviceAccessPrefs
import app.sensor.DeviceReader
import app.sensor.RefusedResult
import app.sensor.SensorCatalog
import app.sensor.SensorErrorCode
import app.sensor.SensorKind
import app.sensor.SensorResult
import app.sensor.ToggledResult
import app.sensor.ValueResult
import com.google.android.play.core.assetpacks.internal.f_2
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.OutboxDispatcher
import com.ralbetro.mca.StatusEvent
import converters.InvocationStatusConverter
import kg.a_2
import kg.c_2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionChecker
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shared holder whose role is selected by [kind]; the untyped slots carry the
 * collaborators of that role.
 */
class AgentTaskController(@JvmField var kind: Int) : DispatchAuditHook, f_2, a_2, c_2 {

    /**
     * Each method casts these slots to the type it needs: primary is an EventBus, an
     * OutboxDispatcher or DeviceAccessPrefs depending on the method. A slot holding another type
     * fails with ClassCastException at the cast.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var flag: Any? = null

    @JvmField
    var payload: Any? = null

    companion object {

        /**
         * Accepts an already recorded invocation only when it belongs to the same session and
         * tool call and carries the same proposal id or identity key.
         */
        @JvmStatic
        fun matchRecordedInvocation(
            controller: AgentTaskController,
            record: InvocationEntity,
            proposal: ToolProposal,
        ): StoreResult {
            // Session and tool call must both match. Either identifier alone is enough only after
            // that, so a matching proposal id on another tool call is rejected.
            if (record.sessionId == proposal.sessionId &&
                record.toolCallId == proposal.toolCallId &&
                (record.proposalId == proposal.proposalId || record.identityKey == proposal.identityKey())
            ) {
                // The stored status is converted back into an InvocationStatus before the
                // invocation is rebuilt.
                val status: InvocationStatus = InvocationStatusConverter.fromStored(record.status)
                val invocation = ToolInvocation(
                    record.id,
                    record.toolCallId,
                    record.proposalId,
                    record.sequence,
                    record.sessionId,
                    record.toolName,
                    record.argumentsJson,
                    record.resultJson,
                    record.errorCode,
                    record.errorMessage,
                    status,
                    record.identityKey,
                    record.summary,
                    record.createdAt,
                    record.updatedAt,
                    record.attempts,
                )
                return StoredInvocation(invocation)
            }
            return StoreRejection(
                "COMMAND_INVALID_STATE",
                "The proposal identity was already recorded for a different tool call.",
            )
        }

        /** Posts the error's message, or its class name when the message is missing or blank. */
        @JvmStatic
        fun reportFailure(controller: AgentTaskController, error: Throwable) {
            // For example, an IllegalStateException with a null, empty or whitespace-only message
            // posts "IllegalStateException".
            val message = error.message?.takeUnless { it.isBlank() } ?: error.javaClass.simpleName
            (controller.primary as EventBus).emit(StatusEvent(message, 15))
        }

        /**
         * Runs a dispatch pass, then waits up to 15 s (or until the flag is raised) before the
         * next one, for as long as the coroutine stays active.
         */
        @JvmStatic
        suspend fun runDispatchLoop(controller: AgentTaskController) {
            while (true) {
                if (!currentCoroutineContext().isActive) return
                (controller.flag as AtomicBoolean).set(false)
                try {
                    (controller.primary as OutboxDispatcher).dispatchPass(16)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the loop stops. Any other failure is swallowed
                    // and the loop goes on.
                    throw e
                } catch (e: Exception) {
                    // A failed pass is retried on the next round.
                }
                // Either the 15000 ms timeout (which gives null) or a raised flag ends the wait.
                // The flag is polled every 100 ms, so a raise takes effect within about that long.
                withTimeoutOrNull(15000L) {
                    while (!(controller.flag as AtomicBoolean).get()) delay(100L)
                }
            }
        }

        /** Handles `GET /sensors`: lists all sensors, or reads the one named by `id`. */
        @JvmStatic
        suspend fun handleSensors(controller: AgentTaskController, request: CapabilityRouteRequest): CapabilityResponse {
            val prefs = controller.primary as DeviceAccessPrefs
            val permissions = controller.secondary as PermissionChecker
            if (request.method != HttpMethod.GET) {
                return methodNotAllowed("/sensors \u53ea\u63a5\u53d7 GET")
            }
            // Any query parameter other than id is rejected before the listing or a read happens.
            rejectUnknownParams(request, setOf("id"))?.let { return it }
            val id = request.query["id"]
            // The listing returns every sensor whether it is enabled or not, and reports the
            // enabled and permission state per entry.
            if (id == null) {
                val sensors = JSONArray()
                for (capability in SensorCatalog.all) {
                    val permission = capability.permission
                    sensors.put(
                        JSONObject()
                            .put("id", SensorCatalog.idOf(capability.kind))
                            .put("name", capability.label)
                            .put("mode", capability.mode.name.lowercase(Locale.ROOT))
                            .put("enabled", prefs.isEnabled(capability.kind))
                            .put("permission", permission)
                            .put("permissionGranted", permission == null || permissions.isGranted(permission))
                    )
                }
                // The sms entry reads its preference directly, defaulting to false, and always
                // reports a maxResults of 20.
                val body = JSONObject().put("ok", true).put("sensors", sensors)
                    .put(
                        "sms",
                        JSONObject().put("enabled", prefs.preferences.getBoolean("sms.read_enabled", false))
                            .put("permission", "android.permission.READ_SMS")
                            .put("permissionGranted", permissions.isGranted("android.permission.READ_SMS"))
                            .put("maxResults", 20)
                    )
                return jsonResponse(200, body)
            }
            // Matching ignores case and surrounding whitespace and compares against enum names,
            // e.g. " temp " becomes "TEMP".
            val upper = id.trim().uppercase(Locale.ROOT)
            val kind: SensorKind? = SensorKind.entries.firstOrNull { it.name == upper }
            if (kind == null) {
                return errorResponse(
                    "INVALID_REQUEST",
                    "\u672a\u77e5\u4f20\u611f\u5668\u300c" + id + "\u300d\uff1b\u53ef\u7528\u503c\uff1a" +
                        SensorCatalog.all.joinToString("\u3001") { SensorCatalog.idOf(it.kind) },
                    null,
                )
            }
            // getValue throws if a SensorKind has no entry in byKind, so every kind must be listed
            // there.
            val capability = SensorCatalog.byKind.getValue(kind)
            // The app preference is checked before the system permission. A disabled sensor
            // reports NOT_GRANTED even when its permission is also missing.
            if (!prefs.isEnabled(kind)) {
                return errorResponse(
                    "NOT_GRANTED",
                    "\u300c" + capability.label + "\u300d\u672a\u5728 MCA \u8bbe\u7f6e\u4e2d\u6388\u6743\u3002",
                    "\u5728 MCA \u8bbe\u7f6e \u2192 \u9690\u79c1\u4e0e\u6570\u636e \u2192 \u8bbe\u5907\u4f20\u611f\u5668\u4e0e\u4f4d\u7f6e\u4e2d\u6253\u5f00\u300c" +
                        capability.label + "\u300d\u3002",
                )
            }
            val permission = capability.permission
            val permissionLabel = capability.permissionLabel
            if (permission != null && !permissions.isGranted(permission)) {
                return errorResponse(
                    "PERMISSION_MISSING",
                    "\u7f3a\u5c11\u7cfb\u7edf\u6743\u9650\uff1a" + permissionLabel + "\u3002",
                    "\u5728\u7cfb\u7edf\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 MCA \u2192 \u6743\u9650\u4e2d\u5141\u8bb8\u300c" +
                        permissionLabel + "\u300d\u3002",
                )
            }
            val reader = controller.tertiary as DeviceReader
            // The read path is chosen by the capability's mode; the fourth mode is a switch, not a reading.
            val result: SensorResult = when (capability.mode.ordinal) {
                0 -> reader.readOneShot(capability)
                1 -> reader.readSampled(capability)
                2 -> reader.readPolled(capability)
                3 -> RefusedResult(
                    SensorErrorCode.INVALID_REQUEST,
                    "\u300c" + capability.label + "\u300d\u662f\u5f00\u5173\uff0c\u8bf7\u4f7f\u7528 /sensors/torch\u3002",
                    null,
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // A ToggledResult is refused the same way as the mode-3 branch, pointing to the torch
            // route.
            return when (result) {
                is ValueResult -> {
                    val reading = result.reading
                    val body = JSONObject().put("ok", true)
                        .put("sensor", SensorCatalog.idOf(reading.kind))
                        .put("value", reading.value)
                        .put("unit", reading.unit)
                        .put("at", reading.at)
                        .put("detail", reading.detail)
                    jsonResponse(200, body)
                }
                is ToggledResult -> errorResponse(
                    "INVALID_REQUEST",
                    "\u300c" + capability.label + "\u300d\u662f\u5f00\u5173\uff0c\u8bf7\u4f7f\u7528 /sensors/torch\u3002",
                    null,
                )
                is RefusedResult -> sensorErrorResponse(result.code, result.message, result.hint)
            }
        }
    }
}
