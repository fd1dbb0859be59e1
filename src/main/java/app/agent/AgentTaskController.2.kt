package app.agent

import agent.AgentStepStatus
import agent.sms.AgentSmsMessage
import agent.sms.SmsInboxReader
import agent.sms.SmsQueryResult
import android.Manifest
import androidx.media3.common.util.q0
import androidx.media3.exoplayer.h0_2
import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import access.capability.HttpMethod
import app.agent2.AgentStepDao
import app.agent2.AgentStepRef
import app.confirm.ConfirmationMonitor
import app.device.DeviceAccessPrefs
import app.permission.PermissionGate
import app.prompt.PromptHost
import app.sensor.SensorCatalog
import app.sensor.SensorController
import app.sensor.SensorKind
import app.sensor.SensorResult
import app.util.collectInto
import app.util.jsonObject
import collect.FrozenList
import enums.KindOrdinals
import jvm.JvmSignatures
import jvmproto.JvmExtensions
import jvmproto.PropertySignatureMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.PlayerControl
import media.TimelinePeriod
import mediasource.PeriodKey
import metadata.ConstructorMessage
import metadata.FunctionMessage
import metadata.PropertyMessage
import names.NameLookup
import protobuf.LiteMessage
import scope.Scope
import scope.ScopedName
import scope.ScopedNameEntry
import shared.SharedHelpers
import signatures.MemberSignatureKey
import signatures.ProtoExtensions
import signatures.SignatureFactory
import types.ProtoTypeTable

import java.util.SortedSet

import org.json.JSONArray
import org.json.JSONObject

/** 短信只读查询。只读，不发送、不修改、不保存。 */
object SmsQueryCapability {
  suspend fun querySms(
    deps: Tools,
    request: CapabilityRouteRequest,
  ): CapabilityResponse {
    if (request.method != HttpMethod.GET) return invalidRequest("/sms 只接受 GET")
    unsupportedQuery(request, setOf("limit", "keyword"))?.let { return it }
    // The opt-in setting defaults to off. It is checked before the system permission and the user
    // prompt, so a disabled feature never prompts.
    if (!(deps.source as DeviceAccessPrefs).prefs.getBoolean("sms.read_enabled", false)) {
      return failure(
        "NOT_GRANTED",
        "短信只读查询未在 MCA 设置中开启。",
        "在 MCA 设置 → 隐私与数据 → 短信只读查询中打开开关。",
      )
    }
    if (!(deps.api as PermissionGate).matchesName(Manifest.permission.READ_SMS)) {
      return failure(
        "PERMISSION_MISSING",
        "缺少系统权限：短信（READ_SMS）。",
        "在系统设置 → 应用 → MCA → 权限中允许「短信」。",
      )
    }
    // A non-integer limit is rejected. An integer out of range is clamped instead, so "50" becomes
    // 20 and "0" becomes 1. A missing limit defaults to 10.
    val limit = request.query["limit"]?.let {
      it.trim().toIntOrNull() ?: return failure(
        "QUERY_FAILED",
        "limit 必须是 1–20 的整数。",
        null,
      )
    }?.coerceIn(1, 20) ?: 10
    // A blank keyword counts as no keyword. The 64-character cap is checked after trimming.
    val keyword = request.query["keyword"]?.trim()?.takeIf { it.isNotEmpty() }
    if ((keyword?.length ?: 0) > 64) {
      return failure("QUERY_FAILED", "keyword 最多 64 个字符。", null)
    }
    val confirmation = (deps.monitor as ConfirmationMonitor).checkPermission(
      "DSH 请求只读查询最近 ${limit} 条短信${keyword?.let { "（关键词「$it」）" } ?: ""}。只返回号码后 4 位、时间和 120 字预览，不发送、不修改、不保存。",
      deps.serializer as PromptHost,
    )
    // 0、1 放行；2 为用户拒绝，3 为确认弹窗超时。
    when (confirmation.ordinal) {
      2 -> return failure(
        "CONFIRMATION_DENIED",
        "本次短信查询被用户拒绝。",
        "需要查询时请再次发起，并在确认弹窗中选择允许。",
      )
      3 -> return failure(
        "CONFIRMATION_DENIED",
        "确认弹窗在 10 秒内没有得到响应，本次查询未执行。",
        "需要查询时请再次发起，并在确认弹窗中选择允许。",
      )
    }
    val reader = deps.cache as SmsInboxReader
    // The inbox is read on the IO dispatcher, off the calling thread.
    val rows = withContext(Dispatchers.IO) { reader.recent(limit, keyword) }
    if (rows is SmsQueryResult.Failed) return failure(rows.code.name, rows.message, null)
    val loaded = rows as SmsQueryResult.Rows
    val needle = keyword.orEmpty().trim()
    // The reader already got the keyword, but its rows are filtered again here. Only the first 400
    // rows are matched, case-insensitively, against the body or the address.
    val candidates = loaded.value.take(400)
    val filtered = if (needle.isEmpty()) {
      candidates
    } else {
      candidates.filter { message ->
        message.body?.contains(needle, ignoreCase = true) == true ||
          message.address?.contains(needle, ignoreCase = true) == true
      }
    }
    // Rows are sorted newest first and cut to the limit only after filtering, so older matches can
    // be dropped.
    val messages = filtered.sortedWith(compareByDescending { it.date }).take(limit).map { message ->
      val address = message.address?.trim().orEmpty()
      // 号码只保留最后 4 位数字。
      val sender = if (address.isEmpty()) {
        "未知号码"
      } else {
        // Only the digits count, so "+86 138-0000-1234" becomes "****1234". With fewer than 4
        // digits, no digits are shown at all.
        val digits = address.filter { it.isDigit() }
        if (digits.length >= 4) "****" + digits.takeLast(4) else "****"
      }
      // CRLF is replaced before lone CR or LF so that it becomes a single space. The 120-character
      // cut is made after trimming.
      val preview = message.body.orEmpty()
        .replace("\r\n", " ")
        .replace('\n', ' ')
        .replace('\r', ' ')
        .trim()
        .take(120)
      AgentSmsMessage(at = message.date, sender = sender, preview = preview)
    }
    return jsonResult(200, jsonObject("ok", true).apply {
      put("count", messages.size)
      put("limit", limit)
      // "scanned" is at most 400. "count" can be smaller than the matches because of the limit.
      put("scanned", candidates.size)
      put("filteredOut", candidates.size - filtered.size)
      put("messages", JSONArray().also { array ->
        messages.forEach { item ->
          array.put(JSONObject().apply {
            put("sender", item.sender)
            put("at", item.at)
            put("preview", item.preview)
          })
        }
      })
    })
  }

}

object AgentTaskController {
  suspend fun setTorch(
    deps: Tools,
    request: CapabilityRouteRequest,
  ): CapabilityResponse {
    if (request.method != HttpMethod.POST) return invalidRequest("/sensors/torch 只接受 POST")
    unsupportedQuery(request, setOf("on"))?.let { return it }
    // The on value is matched case-insensitively. A missing or unrecognised value is rejected.
    val enabled = when (request.query["on"]?.trim()?.lowercase()) {
      "1", "true", "on" -> true
      "0", "false", "off" -> false
      else -> return failure("INVALID_REQUEST", "开关请求必须带 on=1 或 on=0。", null)
    }
    // getValue throws if TORCH is absent from the catalog.
    val sensor = SensorCatalog.byKind.getValue(SensorKind.TORCH)
    if (!(deps.source as DeviceAccessPrefs).isSensorEnabled(SensorKind.TORCH)) {
      return failure(
        "NOT_GRANTED",
        "「${sensor.displayName}」未在 MCA 设置中授权。",
        "在 MCA 设置 → 隐私与数据 → 设备传感器与位置中打开「" + sensor.displayName + "」。",
      )
    }

    return when (val result = (deps.controller as SensorController).setTorch(enabled)) {
      is SensorResult.Toggled -> jsonResult(200, jsonObject("ok", true).apply {
        put("sensor", SensorCatalog.sensorName(SensorKind.TORCH))
        put("enabled", result.state.enabled)
      })

      is SensorResult.Refused -> sensorFailure(result.reason, result.detail, result.hint)
      is SensorResult.Value ->
        failure("INVALID_REQUEST", "手电筒不是采样传感器。", null)

    }
  }
}

object AgentTaskRunner {
  /** 更新已存步骤的状态；终态时同时记下结束时间。 */
  suspend fun reportStep(
    deps: Tools,
    step: AgentStepRef,
    status: AgentStepStatus,
    now: Long,
  ) {
    val dao = deps.controller as AgentStepDao
    // A step id that is not stored is silently ignored.
    val existing = dao.findStep(step.stepId) ?: return
    // Terminal statuses stamp now. Other statuses keep the stored finishedAt and never clear it.
    val finishedAt = if (
      status == AgentStepStatus.SUCCEEDED ||
      status == AgentStepStatus.FAILED ||
      status == AgentStepStatus.CANCELLED ||
      status == AgentStepStatus.NOT_EXECUTED ||
      status == AgentStepStatus.UNKNOWN
    ) {
      now
    } else {
      existing.finishedAt
    }
    dao.updateStep(existing.copy(status = status.name, finishedAt = finishedAt))
  }
}

fun nonEmptySortedSet(values: Set<String>): SortedSet<String> {
  val collected = ArrayList<String>(values.size)
  for (value in values) {
    collectInto(value, collected)
  }
  // Empty strings are dropped, and the sorted set merges duplicates.
  return collected.filter { it.isNotEmpty() }.toSortedSet()
}

fun scopedEntry(scope: Scope, name: String, flag: Boolean): ScopedNameEntry =
  ScopedNameEntry(ScopedName(scope, name), flag)

/** 在队列中找出播放器当前所在的时段。 */
fun findPlayingPeriod(
  player: PlayerControl,
  queue: FrozenList<PeriodKey>,
  playingPeriod: PeriodKey?,
  period: TimelinePeriod,
): PeriodKey? {
  val exoPlayer = player as h0_2
  val timeline = exoPlayer.C1()
  val periodIndex = exoPlayer.z1()
  val periodUid: Any? = if (timeline.isEmpty()) null else timeline.uidOfPeriod(periodIndex)
  // With an empty timeline, or when I1() is true, no ad group is looked up and -1 is used.
  val adGroupIndex = if (!exoPlayer.I1() && !timeline.isEmpty()) {
    timeline.period(periodIndex, period, false)
      .adGroupIndexAfter(q0.G(exoPlayer.A1()) - period.positionInWindowUs)
  } else {
    -1
  }
  // The first matching queue entry wins.
  for (i in 0 until queue.size) {
    val candidate = queue[i]
    if (matchesPeriod(candidate, periodUid, exoPlayer.I1(), exoPlayer.w1(), exoPlayer.x1(), adGroupIndex)) {
      return candidate
    }
  }
  // playingPeriod is consulted only when the queue is empty.
  if (queue.isEmpty() && playingPeriod != null &&
    matchesPeriod(playingPeriod, periodUid, exoPlayer.I1(), exoPlayer.w1(), exoPlayer.x1(), adGroupIndex)
  ) {
    return playingPeriod
  }
  return null
}

fun callableSignature(
  proto: LiteMessage,
  nameResolver: NameLookup,
  typeTable: ProtoTypeTable,
  kind: Int,
  matchField: Boolean,
): MemberSignatureKey? {
  if (proto is ConstructorMessage) {
    val signature = JvmSignatures.constructorSignature(proto, nameResolver, typeTable)
    if (signature != null) {
      return SignatureFactory.fromJvm(signature)
    }
  } else if (proto is FunctionMessage) {
    val signature = JvmSignatures.methodSignature(proto, nameResolver, typeTable)
    if (signature != null) {
      return SignatureFactory.fromJvm(signature)
    }
  } else if (proto is PropertyMessage) {
    val signature: PropertySignatureMessage? =
      ProtoExtensions.extensionOf(proto, JvmExtensions.propertySignature)
    if (signature != null) {
      // Index 1 delegates, index 2 uses the getter and index 3 uses the setter. Any other index
      // yields null.
      val index = KindOrdinals.indexOf(kind)
      if (index == 1) {
        return SharedHelpers.propertyMemberSignature(proto, nameResolver, typeTable, true, true, matchField)
      }
      if (index != 2) {
        if (index == 3) {
          // The setter is used only when bit 8 of presenceBits is set.
          if ((signature.presenceBits and 8) == 8) {
            val setter = signature.setter
            return MemberSignatureKey(
              nameResolver.getString(setter.nameIndex) + nameResolver.getString(setter.descIndex),
            )
          }
          return null
        }
      } else if (signature.hasGetter()) {
        val getter = signature.getter
        return MemberSignatureKey(
          nameResolver.getString(getter.nameIndex) + nameResolver.getString(getter.descIndex),
        )
      }
    }
  }
  return null
}
