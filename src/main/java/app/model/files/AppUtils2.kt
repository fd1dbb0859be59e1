/*
 * Gathers unrelated top-level helpers: it finds schedule trigger times in local time zones, looks
 * up chipset names and versions, converts peer certificate chains, formats strings leniently,
 * validates and merges model runtime options, builds catalog image profiles, checks cache files
 * without following symlinks, settles agent-run stops, waits on tasks, classifies tool packages,
 * renders names and reads size-prefixed Parcel fields. The option helpers form one pipeline:
 * parseConfigJson checks each key through the optional* readers and returns canonical JSON with
 * messages, and mergeJsonConfig, optionsForBackend and buildAdvancedJson re-run it on what they
 * produce. Stop settlement flows from launchStopSettlement through requestStopSettlement to
 * submitStopSettlement, which applies the receipt on the control lane. The Parcel readers expect
 * validateObjectHeader first, then one reader per field header, then checkOverread.
 */
@file:JvmName("AppUtils2")

package app.model.files

import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable

import androidx.media3.exoplayer.q0

import com.ralbetro.mca.ZipPackageReader

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger

import javax.net.ssl.SSLPeerUnverifiedException
import javax.security.cert.X509Certificate

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONException
import org.json.JSONObject

import agent.runtime.AgentRuntime
import agent.runtime.AgentStopSettlementReceipt
import agent.runtime.CommandLane
import agent.runtime.FailedOutcome
import agent.runtime.JobJoinedOutcome
import agent.runtime.p_2 as LaneTask
import agent.runtime.StoppingUnknown

import app.inference.ArtifactPaths
import app.inference.AssistantTables
import app.inference.CacheFileNames
import app.inference.ModelConfig
import app.inference.ParseResult
import app.inference.PrefixCacheStore
import app.inference.copy
import app.inference.toCanonicalJson
import app.inference.toJsonObject

import ag.b_2 as ListenerQueue
import app.metrics.SocFamily
import agent.AgentRunState
import agent.CommandAccepted
import agent.ToolDescriptor as CommandDescriptor
import agent.toolpackage.CanonicalJson
import agent.toolpackage.IntegerValue
import agent.toolpackage.ObjectValue
import agent.toolpackage.PackageException
import agent.toolpackage.ZipArchiveEntry
import ok.PeerSession
import app.toolpkg.StopFinalization
import app.agent6.createInternalError
import adb.LatchListener
import agent.approval.CanonicalJson as FrozenEncoding
import app.elrevo.Classified
import app.elrevo.InstallErrorCode
import app.elrevo.PackageClassification
import app.elrevo.PackageFormat
import app.elrevo.RejectedOutcome
import app.elrevo.ToolPackageError
import workflow3.DailySchedule
import workflow3.IntervalSchedule
import workflow3.Schedule
import workflow3.WeeklySchedule
import tasks.TaskExecutors
import tasks.OnCanceledListener as TaskListener
import tasks.TaskListenerWrapper
import app.imageengine.ConditioningContractSpec
import app.imageengine.ConditioningExecution
import app.imageengine.EmbeddingPrecision
import app.imageengine.ExecutionIsolation
import app.imageengine.ExecutionProfileSpec
import app.imageengine.ImageEngineGenerationCapabilities
import app.imageengine.ImageEngineGenerationDefaults
import app.imageengine.ImageEngineGraphContract
import app.imageengine.ImageModelFamily
import app.imageengine.ImageModelVariant
import app.imageengine.ImageTask
import app.imageengine.LatentTensorLayout
import app.imageengine.PadTokenSource
import com.ralbetro.mca.PredictionType
import com.ralbetro.mca.SchedulerAlgorithm
import com.ralbetro.mca.TimestepSpacing
import app.imageengine.TokenizerContractSpec
import app.imageengine.TokenizerKind
import app.imageengine.VaeColorConversion
import app.imageengine.VaeContractSpec
import app.imageengine.VaeOutputRange
import app.imageengine.VaeScalingStage
import xf.e_2 as Name
import xf.c_2 as QualifiedName
import xf.d_2 as RawQualifiedName
import y7.Checks
import zf.Keywords

/** Returns the epoch millis of [date] at [time] in [id], or null when that local time does not exist there. */
internal fun exactLocalEpochMillis(date: LocalDate, time: LocalTime, id: ZoneId): Long? {
    // ZonedDateTime.of moves a local time that falls in a gap (for example 02:30 on a
    // spring-forward day) forward by the gap length. Comparing the result with the requested date
    // and time therefore detects a nonexistent wall time and returns null.
    val zoned = ZonedDateTime.of(date, time, id)
    if (zoned.toLocalTime() != time || zoned.toLocalDate() != date) return null
    // In an overlap the same wall time occurs twice. The earlier offset is chosen so that the
    // first occurrence wins, for example the 01:30 before the clocks go back rather than the
    // repeated 01:30 an hour later.
    val t = zoned.withEarlierOffsetAtOverlap().toInstant().toEpochMilli()
    // Converts the millis back through the zone as a second check that the instant really shows
    // the requested date and time; any mismatch gives null.
    val clocked = Instant.ofEpochMilli(t).atZone(id)
    if (clocked.toLocalDate() != date || clocked.toLocalTime() != time) return null
    return t
}

/**
 * Walks backward one calendar day at a time from the local date of atOrBefore and returns the
 * first occurrence in (afterExclusive, atOrBefore]. Days where the time does not exist in the zone
 * are skipped. A null days set accepts every weekday, while an empty set matches none, so the loop
 * runs out and returns null. An occurrence on the starting date that is later than atOrBefore is
 * passed over, and the scan moves to the previous day.
 */
internal fun previousScheduledTime(schedule: DailySchedule, afterExclusive: Long, atOrBefore: Long, days: Set<DayOfWeek>?): Long? {
    var date = Instant.ofEpochMilli(atOrBefore).atZone(schedule.zone).toLocalDate()
    // 370 iterations span just over a year of dates, so any weekly pattern with at least one day
    // is reached within the scan. An occurrence that lies further back than that window is
    // reported as null.
    repeat(370) {
        if (days == null || days.contains(date.dayOfWeek)) {
            exactLocalEpochMillis(date, schedule.time, schedule.zone)?.let { t ->
                if (t <= atOrBefore && t > afterExclusive) return t
            }
        }
        date = date.minusDays(1L)
    }
    return null
}

/**
 * Returns the latest trigger instant in the half-open window (afterExclusive, atOrBefore], or null
 * when there is none or when the window is empty or inverted. Daily schedules scan every weekday;
 * weekly schedules pass their day set to the same backward scan.
 */
internal fun previousTriggerTime(schedule: Schedule, afterExclusive: Long, atOrBefore: Long): Long? =
    if (atOrBefore <= afterExclusive) null
    else when (schedule) {
        is IntervalSchedule -> {
            // Interval triggers align to multiples of the period counted from epoch 0, not from
            // any start time. With everyMinutes 15, r is 900000 ms, and atOrBefore 1000000 floors
            // to q 900000, which is returned only if it is later than afterExclusive. floorDiv
            // keeps negative epochs rounding down rather than toward zero.
            val r = schedule.everyMinutes * 60_000L
            val q = Math.floorDiv(atOrBefore, r) * r
            if (q > afterExclusive) q else null
        }
        is DailySchedule -> previousScheduledTime(DailySchedule(schedule.time, schedule.zone), afterExclusive, atOrBefore, null)
        is WeeklySchedule -> previousScheduledTime(DailySchedule(schedule.time, schedule.zone), afterExclusive, atOrBefore, schedule.days as Set<DayOfWeek>)
    }

/** Maps a Snapdragon chipset code or numeric SoC id to its Hexagon architecture version. */
fun hexagonVersionFor(chipsetCode: String): Int? {
    // The code is trimmed and upper-cased, so " sm8650 " matches "SM8650". A value that parses as
    // an integer is looked up in the numeric table only. A number missing there falls into the
    // string table, where no entry is numeric, so it gives null.
    val code = chipsetCode.trim().uppercase(Locale.US)
    return when (code.toIntOrNull()) {
        30 -> 68
        36, 42 -> 69
        43, 66 -> 73
        57, 68 -> 75
        69, 85 -> 79
        87 -> 81
        else -> when (code) {
            "SM8350" -> 68
            "SM8450", "SM8475" -> 69
            "SM8550", "SM8550P", "QCM8550", "QCS8550" -> 73
            "SM8635", "SM8650", "SM8650P" -> 75
            "SM8735", "SM8750", "SM8750P" -> 79
            "SM8850", "SM8850P" -> 81
            else -> null
        }
    }
}

/**
 * Converts the session's peer certificates to the legacy javax.security.cert type. Only
 * java.security X509 entries are kept, packed at the front in their original order.
 * session.wrapsCertificates() decides whether each one is wrapped or re-parsed from its encoded
 * bytes. Any exception during conversion is rethrown as SSLPeerUnverifiedException, which carries
 * only the original message.
 */
@Throws(SSLPeerUnverifiedException::class)
fun toLegacyCertificateChain(session: PeerSession): Array<X509Certificate?> {
    val wrap = session.wrapsCertificates()
    val peerCertificates = session.peerCertificates
    // The array is sized for all peer certificates. Entries that are not X509 leave null slots at
    // the end, and the copy below drops them.
    val certificates = arrayOfNulls<X509Certificate>(peerCertificates.size)
    var count = 0
    try {
        for (certificate in peerCertificates) {
            if (certificate is java.security.cert.X509Certificate) {
                // The wrapping path hands the certificate object over as given. The other path
                // passes the encoded bytes through the legacy factory, which can throw and so
                // reaches the catch.
                certificates[count] = if (wrap) {
                    WrappedX509Certificate(certificate)
                } else {
                    X509Certificate.getInstance(certificate.encoded)
                }
                count++
            }
        }
    } catch (e: Exception) {
        throw SSLPeerUnverifiedException(e.message)
    }
    // When every entry converted, the full array is returned as is. Otherwise a copy of exactly
    // count elements is returned: three peers with one non-X509 entry give a two-element array.
    if (count >= peerCertificates.size) {
        return certificates
    }
    val trimmed = arrayOfNulls<X509Certificate>(count)
    System.arraycopy(certificates, 0, trimmed, 0, count)
    return trimmed
}

/** Substitutes each `%s` with an argument; surplus arguments are appended in brackets. */
fun lenientFormat(template: String?, vararg args: Any?): String {
    // A null template becomes the text "null", because toString on a nullable receiver does not
    // throw.
    val text = template.toString()
    // The initial capacity allows an estimated 16 characters per argument on top of the template
    // length.
    val builder = StringBuilder(args.size * 16 + text.length)
    var index = 0
    var start = 0
    while (index < args.size) {
        // Only the literal "%s" counts as a placeholder; other percent sequences are copied
        // unchanged. Placeholders are filled left to right while arguments remain.
        val placeholder = text.indexOf("%s", start)
        if (placeholder == -1) {
            break
        }
        builder.append(text, start, placeholder)
        builder.append(lenientToString(args[index]))
        start = placeholder + 2
        index++
    }
    // The rest of the template, including any "%s" left without an argument, is copied after the
    // loop.
    builder.append(text, start, text.length)
    // Arguments left over after the placeholders run out are appended in brackets. Template "a %s"
    // with arguments 1, 2 and 3 gives "a 1 [2, 3]".
    if (index < args.size) {
        var separator = " ["
        while (index < args.size) {
            builder.append(separator)
            builder.append(lenientToString(args[index]))
            index++
            separator = ", "
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Renders one value for lenientFormat and never lets toString escape. Null gives "null". A
 * toString that throws is logged at WARNING and replaced by "<ClassName@hash threw
 * ExceptionClass>", where hash is the identity hash code in hex.
 */
fun lenientToString(value: Any?): String {
    if (value == null) {
        return "null"
    }
    return try {
        value.toString()
    } catch (e: Exception) {
        val identity = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $identity", e)
        "<" + identity + " threw " + e.javaClass.name + ">"
    }
}

/** Parse base then merge patch, re-parsing the merged tree for unified validation. */
@Throws(JSONException::class)
internal fun mergeJsonConfig(baseJson: String, patchJson: String): AssistantTables {
    // Errors accumulate in the order base, patch, merged. A base that is not a JSON object
    // short-circuits with its raw text. A patch that is not a JSON object returns the base in
    // canonical form, so a bad patch never discards a valid base.
    val base = parseConfigJson(baseJson)
    val baseErrors = base.errors
    val baseConfig = base.config ?: return AssistantTables(base.json, baseErrors)
    val patch = parseConfigJson(patchJson)
    val patchConfig = patch.config ?: return AssistantTables(baseConfig.toCanonicalJson(), baseErrors + patch.errors)
    // The merge works on each config's toJsonObject form rather than the raw texts. The merged
    // text is parsed again, so cross-field rules such as batch divisibility and the quantized
    // cache constraints are checked on the combination.
    val merged = parseConfigJson(deepMergeJson(baseConfig.toJsonObject(), patchConfig.toJsonObject()).toString())
    // merged.config is null only when the merged text fails to parse as an object; in that case
    // the raw merged text is returned instead of canonical JSON.
    return AssistantTables(merged.config?.toCanonicalJson() ?: merged.json, baseErrors + patch.errors + merged.errors)
}

/**
 * mergeJsonConfig under the name ModelActionDispatcher's tuning recommendation calls it by: the second options
 * text's keys over the first's (deep merge), the merged tree validated again.
 */
@Throws(JSONException::class)
fun mergeOptions(baseJson: String, patchJson: String): AssistantTables = mergeJsonConfig(baseJson, patchJson)

/**
 * Runtime options as one backend loads them (ModelActionDispatcher 18 passes "cpu"): the options parsed
 * (parseConfigJson), kept to the settings the parser knows in canonical form; for "cpu" the GPU placement the chat
 * settings' backend switch writes for it (ChatActionHandler3: 0 GPU layers, main GPU 0, split "none", 0 CPU MoE).
 * Other backends keep their placement. Text that is not a JSON object is returned as it is.
 */
fun optionsForBackend(optionsJson: String?, backend: String): String {
    // A null or blank input becomes "{}" and so yields the canonical form of an empty config. For
    // "cpu", the four placement fields are overwritten whatever the input held. The messages in
    // parsed.errors are not part of the returned text.
    val parsed = parseConfigJson(optionsJson)
    val config = parsed.config ?: return parsed.json
    val placed = if (backend == "cpu") config.copy(gpuLayers = 0, mainGpu = 0, splitMode = "none", cpuMoeLayers = 0) else config
    return placed.toCanonicalJson()
}

/** Tries to extract a chipset model from a raw string. */
fun extractChipsetModel(value: String): String {
    // Upper-cases the value before matching, so "qualcomm sm8650p" yields "SM8650P". Returns an
    // empty string when nothing matches. The word boundaries keep a code embedded in a longer
    // alphanumeric run, such as "XSM8650", from matching.
    val upper = value.uppercase(Locale.US)
    return Regex("\\b(SM|QCS|QCM|SDM|MSM)\\d{3,4}P?\\b").find(upper)?.value.orEmpty()
}

/**
 * Validates runtime options text into a ModelConfig. Each known key is read by an optional*
 * helper. An absent or JSON-null key becomes null silently. A present but invalid value becomes
 * null and adds an ArtifactPaths message, so one bad key never rejects the others. Only text that
 * is not a JSON object yields a null config.
 */
internal fun parseConfigJson(advancedJson: String?): ParseResult {
    // A null or blank input is treated as an empty object, which produces a config with every
    // option unset and no messages.
    val source = advancedJson?.takeUnless { it.isBlank() } ?: "{}"
    val root = runCatching { JSONObject(source) }.getOrElse {
        return ParseResult(null, source, listOf(ArtifactPaths("advanced_json", "must be a JSON object: ${it.message ?: "invalid format"}")))
    }
    val messages = ArrayList<ArtifactPaths>()
    // schema_version accepts only 1. A missing or invalid value still defaults to 1, with a
    // message in the invalid case.
    val schema = optionalIntInRange(root, "schema_version", 1, 1, messages) ?: 1
    val threadsBatch = optionalIntInRange(root, "n_threads_batch", 1, 256, messages)
    var batch = optionalIntInRange(root, "n_batch", 32, 8192, messages)
    var ubatch = optionalIntInRange(root, "n_ubatch", 32, 8192, messages)
    // n_gpu_layers accepts the words "auto" and "all" as the sentinels -1 and -2, numeric strings,
    // or whole numbers. For example, " ALL " gives -2 and 12.0 gives 12. Anything outside
    // -2..4096, or anything unparseable, is rejected with one message.
    val gpuLayers = if (!root.has("n_gpu_layers") || root.isNull("n_gpu_layers")) null else {
        val raw = root.opt("n_gpu_layers")
        val parsed = if (raw is String) {
            when (raw.trim().lowercase()) {
                "auto" -> -1
                "all" -> -2
                else -> raw.trim().toIntOrNull()
            }
        } else raw.toIntegerOrNull()
        if (parsed == null || parsed !in -2..4096) {
            messages += ArtifactPaths("n_gpu_layers", "must be auto(-1), all(-2), or 0..4096")
            null
        } else parsed
    }
    val mainGpu = optionalIntInRange(root, "main_gpu", 0, 127, messages)
    var splitMode = optionalEnumString(root, "split_mode", ModelConfig.splitModes, messages)
    val cpuMoe = optionalIntInRange(root, "n_cpu_moe", 0, 4096, messages)
    var cacheK = optionalEnumString(root, "cache_type_k", ModelConfig.cacheTypes, messages)
    var cacheV = optionalEnumString(root, "cache_type_v", ModelConfig.cacheTypes, messages)
    // Booleans map to "on" or "off", and synonyms such as "enabled" or "false" are folded. The
    // folded mode must also be in ModelConfig.flashAttnModes, so a mode missing from that set is
    // rejected as well.
    val flashAttention = if (!root.has("flash_attn") || root.isNull("flash_attn")) null else {
        val mode = when (val raw = root.opt("flash_attn")) {
            is Boolean -> if (raw) "on" else "off"
            is String -> when (raw.trim().lowercase()) {
                "on", "true", "enabled", "enable" -> "on"
                "off", "false", "disabled", "disable" -> "off"
                "auto" -> "auto"
                else -> null
            }
            else -> null
        }
        if (mode == null || mode !in ModelConfig.flashAttnModes) {
            messages += ArtifactPaths("flash_attn", "allowed values: auto, on, off")
            null
        } else mode
    }
    val cacheReuse = optionalIntInRange(root, "cache_reuse", 0, 262_144, messages)
    val specType = optionalEnumString(root, "spec_type", ModelConfig.specTypes, messages)
    val draftMax = optionalIntInRange(root, "spec_draft_n_max", 0, 8, messages)
    // n_parallel has the range 1..1, so any value other than 1 is rejected.
    val parallel = optionalIntInRange(root, "n_parallel", 1, 1, messages)
    val performance = optionalBoolean(root, "perf", messages)
    val jinja = optionalBoolean(root, "use_jinja", messages)
    val mmap = optionalBoolean(root, "mmap", messages)
    val mlock = optionalBoolean(root, "mlock", messages)
    // The cross-field rules run after all single-key checks and drop only the offending value.
    // With n_batch 512, n_ubatch 128 passes because 512 % 128 is 0. The value 96 fails because 512
    // % 96 is 32, and 1024 fails because it exceeds n_batch. In each failure n_ubatch becomes null
    // and n_batch is kept.
    if (batch != null && ubatch != null && (ubatch > batch || batch % ubatch != 0)) {
        messages += ArtifactPaths("n_ubatch", "must not exceed n_batch, and n_batch must be divisible by n_ubatch")
        ubatch = null
    }
    // This rule runs before the split-mode rule. A quantized V cache cleared here no longer counts
    // toward the tensor-split conflict below.
    if (cacheV in ModelConfig.quantizedCacheTypes && flashAttention == "off") {
        messages += ArtifactPaths("cache_type_v", "quantized V cache requires flash_attn=auto or on")
        cacheV = null
    }
    // When either cache type is quantized under tensor split, both cache types are cleared and
    // split_mode itself is kept.
    if (splitMode == "tensor" && (cacheK in ModelConfig.quantizedCacheTypes || cacheV in ModelConfig.quantizedCacheTypes)) {
        messages += ArtifactPaths("split_mode", "tensor split cannot currently be combined with quantized KV cache")
        cacheK = null; cacheV = null
    }
    // root.toString() only seeds the advancedJson field. The copy below replaces it with the
    // config's canonical JSON, so the returned config carries its canonical form rather than the
    // input text.
    val config = ModelConfig(schema, threadsBatch, batch, ubatch, gpuLayers, mainGpu, splitMode, cpuMoe, cacheK, cacheV, flashAttention, cacheReuse, specType, draftMax, parallel, performance, jinja, mmap, mlock, root.toString())
    return ParseResult(config.copy(advancedJson = config.toCanonicalJson()), source, messages)
}

/**
 * Produces a display name for a chipset identity by trying these steps in order. First, the
 * extracted model code (or the whole identity when none is found) is looked up in the fixed table.
 * Second, an MT code is looked up in a second table. Third, a found but unlisted MT code gives the
 * unrecognized name. Otherwise vendor words in the raw identity are stripped or localized, and the
 * cleaned text is kept if a known brand word remains. Failing that, socFamily chooses between the
 * generic chip name and the unrecognized name.
 */
fun chipsetMarketingName(chipsetIdentity: String, socFamily: SocFamily): String {
    val identity = chipsetIdentity.trim().uppercase(Locale.US)
    // When no model code is found, the trimmed and upper-cased identity itself is looked up. A
    // bare "SM8650" therefore still matches, while free text falls through as null.
    val model = extractChipsetModel(identity).ifBlank { identity }
    // Codes with a P suffix and the QCM/QCS codes share the names of their base models. An
    // unlisted code of a known model shape gets the generic chip name rather than null, which ends
    // the lookup at this table.
    val marketing = when (model) {
        "SM6115" -> "骁龙 662"
        "SM6125" -> "骁龙 665"
        "SM6225" -> "骁龙 680"
        "SM6375" -> "骁龙 695"
        "SM6450" -> "骁龙 6 Gen 1"
        "SM6475" -> "骁龙 6 Gen 3"
        "SM7325" -> "骁龙 778G"
        "SM7350" -> "骁龙 780G"
        "SM7435" -> "骁龙 7s Gen 2"
        "SM7450" -> "骁龙 7 Gen 1"
        "SM7475" -> "骁龙 7+ Gen 2"
        "SM7550" -> "骁龙 7 Gen 3"
        "SM7635" -> "骁龙 7s Gen 3"
        "SM7675" -> "骁龙 7+ Gen 3"
        "SM7750" -> "骁龙 7 Gen 4"
        "SM8150" -> "骁龙 855"
        "SM8250" -> "骁龙 865"
        "SM8350" -> "骁龙 888"
        "SM8450" -> "骁龙 8 Gen 1"
        "SM8475" -> "骁龙 8+ Gen 1"
        "SM8550" -> "骁龙 8 Gen 2"
        "SM8635" -> "骁龙 8s Gen 3"
        "SM8650" -> "骁龙 8 Gen 3"
        "SM8735" -> "骁龙 8s Gen 4"
        "SM8750" -> "骁龙 8 Elite"
        "SM8850" -> "骁龙 8 Elite Gen 5"
        "SM8550P", "QCM8550", "QCS8550" -> "骁龙 8 Gen 2"
        "SM8650P" -> "骁龙 8 Gen 3"
        "SM8750P" -> "骁龙 8 Elite"
        "SM8850P" -> "骁龙 8 Elite Gen 5"
        else -> if (model.matches(Regex("(SM|QCS|QCM|SDM|MSM)\\d{3,4}P?"))) "骁龙芯片" else null
    }
    if (marketing != null) return marketing

    // take(6) drops the optional suffix letter, so "MT6989Z" is looked up as "MT6989". The regex
    // runs on the upper-cased identity, while the text cleanup below starts again from the
    // original case.
    val mediatek = Regex("\\bMT\\d{4}[A-Z]?\\b")
        .find(chipsetIdentity.trim().uppercase(Locale.US))
        ?.value
        ?.take(6)
        .orEmpty()
    val mediatekMarketing = when (mediatek) {
        "MT6878" -> "天玑 7300 系列"
        "MT6879" -> "天玑 7400 系列"
        "MT6893" -> "天玑 1100 / 1200 系列"
        "MT6895" -> "天玑 8000 系列"
        "MT6896" -> "天玑 8200"
        "MT6897" -> "天玑 8300 系列"
        "MT6899" -> "天玑 8400 系列"
        "MT6983" -> "天玑 9000 系列"
        "MT6985" -> "天玑 9200 系列"
        "MT6989" -> "天玑 9300 系列"
        "MT6991" -> "天玑 9400 系列"
        "MT6993" -> "天玑 9500 系列"
        else -> null
    }
    if (mediatekMarketing != null) return mediatekMarketing

    // A found but unlisted MT code stops here and never reaches the brand-word check.
    if (mediatek.isNotBlank()) return "未识别芯片"
    // A blank identity or "unknown" in any case leaves base null, so only socFamily decides the
    // result. Otherwise each case-insensitive regex removes a vendor prefix together with its
    // trailing spaces or swaps a brand word for its localized form, and runs of whitespace then
    // collapse to a single space.
    val base = chipsetIdentity.trim().takeIf { it.isNotBlank() && !it.equals("unknown", ignoreCase = true) }
        ?.replace(Regex("(?i)qualcomm\\s*"), "")
        ?.replace(Regex("(?i)snapdragon"), "骁龙")
        ?.replace(Regex("(?i)mediatek\\s*"), "")
        ?.replace(Regex("(?i)dimensity"), "天玑")
        ?.replace(Regex("\\s+"), " ")
        ?.trim()
    return when {
        // The brand-word test ignores case. The cleaned text is returned only when one of these
        // words remains after cleanup.
        base != null && listOf("骁龙", "天玑", "Exynos", "Tensor", "麒麟").any { base.contains(it, true) } -> base
        socFamily == SocFamily.Snapdragon -> "骁龙芯片"
        else -> "未识别芯片"
    }
}

/**
 * Accepts booleans, the numbers 0 and 1 (1.0 too, via toIntegerOrNull), and common on/off words
 * after trimming and lower-casing. Values such as 2, "yes" or an array give null and a "must be a
 * boolean" message. Absent and JSON-null keys return null without a message.
 */
internal fun optionalBoolean(json: JSONObject, key: String, messages: ArrayList<ArtifactPaths>): Boolean? {
    if (!json.has(key) || json.isNull(key)) return null
    return when (val value = json.opt(key)) {
        is Boolean -> value
        is Number -> when (value.toIntegerOrNull()) { 0 -> false; 1 -> true; else -> null }
        is String -> when (value.trim().lowercase()) { "on", "true", "1", "enabled", "enable" -> true; "off", "false", "0", "disabled", "disable" -> false; else -> null }
        else -> null
    }.also { if (it == null) messages += ArtifactPaths(key, "must be a boolean") }
}

/**
 * Only string values are accepted; they are trimmed and lower-cased before the set check, so "
 * Layer " is compared as "layer". A number or any other non-string is rejected with a message
 * listing the allowed values.
 */
internal fun optionalEnumString(json: JSONObject, key: String, allowed: Set<String>, messages: ArrayList<ArtifactPaths>): String? {
    if (!json.has(key) || json.isNull(key)) return null
    val value = (json.opt(key) as? String)?.trim()?.lowercase()
    // null.also adds the message and still evaluates to null.
    return if (value != null && value in allowed) value else null.also {
        messages += ArtifactPaths(key, "allowed values: ${allowed.joinToString()}")
    }
}

/**
 * Type failures and range failures get different messages. The bounds are inclusive, so when min
 * equals max, as for schema_version and n_parallel, exactly one value is allowed.
 */
internal fun optionalIntInRange(json: JSONObject, key: String, min: Int, max: Int, messages: ArrayList<ArtifactPaths>): Int? {
    if (!json.has(key) || json.isNull(key)) return null
    val value = json.opt(key).toIntegerOrNull()
    return if (value == null) {
        messages += ArtifactPaths(key, "must be an integer"); null
    } else if (value !in min..max) {
        messages += ArtifactPaths(key, "must be in range $min..$max"); null
    } else value
}

/**
 * Converts a JSON value to Int only when the conversion is exact. A Long outside the Int range
 * gives null. Floating values must be finite and whole: 3.0 gives 3, while 3.5 or NaN give null.
 * Strings are trimmed and parsed. Other types, such as Boolean or BigDecimal, give null.
 */
internal fun Any?.toIntegerOrNull(): Int? = when (this) {
    is Int, is Short, is Byte -> (this as Number).toInt()
    is Long -> if (this >= Int.MIN_VALUE && this <= Int.MAX_VALUE) toInt() else null
    is Float, is Double -> {
        val d = (this as Number).toDouble()
        // "% 1.0 == 0.0" tests for a whole number. The range test runs before toInt, so an
        // out-of-range double yields null instead of being clamped.
        d.takeIf { it.isFinite() && it % 1.0 == 0.0 && it >= Int.MIN_VALUE && it <= Int.MAX_VALUE }?.toInt()
    }
    is String -> trim().toIntOrNull()
    else -> null
}

// ── Catalog profile constructors ─────────────────────

internal fun catalogProfile(profileId: String): ExecutionProfileSpec = when (profileId) {
    "sd_turbo_512_experimental" -> buildProfile("sdcpp.sd-turbo", ImageModelFamily.SD_TURBO, ImageModelVariant.SD_TURBO, 4, 1.0, SchedulerAlgorithm.EULER_A, llmConditioning = false)
    "anima_preview_q4" -> {
        // The profile starts from the generic builder, whose non-SD family and 512 context would
        // give contractRevision 2, and then overrides the pad token, scheduler, VAE shapes, file
        // list and capabilities. The copy also sets the revision to 1.
        val sampler = SchedulerAlgorithm.EULER
        val base = buildProfile("sdcpp.anima-preview", ImageModelFamily.ANIMA, ImageModelVariant.ANIMA_PREVIEW, 8, 6.0, sampler, 512, "", defaultTextContextLength = 512)
        val tokenizer = base.tokenizer.copy(padToken = PadTokenSource.EOS)
        val scheduler = schedulerContract(sampler, PredictionType.FLOW, 8, 1, 100, null, 0x7E0)
        // The latent grid of 64x64 and the image output of 512x512 differ by a factor of 8 on each
        // side. The output size matches the 512 tile size passed to buildProfile above.
        val vae = VaeContractSpec(VaeScalingStage.RUNTIME_NATIVE, 1.0, listOf(1, 16, 64, 64), listOf(1, 3, 512, 512), LatentTensorLayout.RUNTIME_NATIVE, LatentTensorLayout.RUNTIME_NATIVE, VaeOutputRange.RUNTIME_NATIVE, VaeColorConversion.RUNTIME_NATIVE)
        val files = catalogFiles(textEncoderFile = "qwen_3_06b_base.safetensors", mainModelFile = "anima-preview-Q4_K_M.gguf", vaeDecoderFile = "qwen_image_vae.safetensors", workerMode = ExecutionIsolation.IN_PROCESS)
        base.copy(
            contractRevision = 1,
            tokenizer = tokenizer,
            scheduler = scheduler,
            vae = vae,
            files = files,
            capabilities = ImageEngineGenerationCapabilities(setOf(sampler), 256, 1024, 256, 1024, 64, 64, true, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, false, 1, 0),
        )
    }
    "sdxl_base_qnn228" -> communitySdxlBaseProfile(0, 0.0, "worst quality, low quality, lowres, blurry, bad anatomy, bad hands, extra fingers, missing fingers, deformed, text, signature, watermark", 12)
    "realismsdxl_dmd2_alt_qnn228" -> sdxlProfile("community.sdxl.dmd2-alt.qnn228", ImageModelVariant.DMD2_ALT, 4, 1.0, false, TimestepSpacing.LINSPACE, null, false)
    "animagine_xl_v4_qnn228" -> communitySdxlBaseProfile(28, 5.0, "worst quality, low quality, blurry, distorted face, asymmetrical eyes, cross-eyed, bad anatomy, bad hands, fused fingers, missing fingers, extra fingers, extra limbs, duplicate, realistic photo, text, signature, watermark, username", 0)
    "cyberrealisticxl_qnn228" -> communitySdxlBaseProfile(20, 7.0, "lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality, normal quality, jpeg artifacts, signature, watermark, username, blurry", 0)
    "dreamshaper_sd15_qnn228" -> qnnSd15Profile("community.sd15.qnn228", null, "worst quality, low quality, lowres, blurry, bad anatomy, bad hands, extra fingers, missing fingers, malformed limbs, text, signature, watermark", 0xBE)
    "meinamix_sd15_qnn228" -> qnnSd15Profile("community.sd15.legacy-fp32.qnn228", ImageModelVariant.LEGACY_FP32, "worst quality, low quality, lowres, bad anatomy, bad hands, missing fingers, extra fingers, malformed limbs, realistic photo, text, signature, watermark, username, blurry", 0xBC)
    "cyberrealistic_sd15_qnn228" -> qnnSd15Profile("community.sd15.qnn228", null, "worst quality, low quality, lowres, blurry, out of focus, bad anatomy, bad hands, extra fingers, deformed, unrealistic, cartoon, anime, cgi, text, signature, watermark", 0xBE)
    "realisticvisionhyper_sd15_qnn228" -> qnnSd15Profile("community.sd15.hyper.qnn228", ImageModelVariant.HYPER, "worst quality, low quality, lowres, blurry, out of focus, bad anatomy, bad hands, extra fingers, deformed, unrealistic, cartoon, anime, cgi, text, signature, watermark", 0xBC)
    "longcat_image_q4" -> buildProfile("sdcpp.longcat-image", ImageModelFamily.LONGCAT_IMAGE, ImageModelVariant.LONGCAT_IMAGE, 20, 5.0, SchedulerAlgorithm.FLOW_MATCH, 1024, "", defaultTextContextLength = 512)
    "flux2_klein_4b_q4" -> buildProfile("sdcpp.flux2-klein", ImageModelFamily.FLUX, ImageModelVariant.FLUX2_KLEIN, 4, 1.0, SchedulerAlgorithm.FLOW_MATCH, 1024, llmConditioning = false, defaultTextContextLength = 512)
    "z_image_turbo_q4" -> buildProfile("sdcpp.z-image-turbo", ImageModelFamily.Z_IMAGE, ImageModelVariant.Z_IMAGE_TURBO, 8, 1.0, SchedulerAlgorithm.FLOW_MATCH, llmConditioning = false, defaultTextContextLength = 512)
    "qwen_image_2512_q2" -> buildProfile("sdcpp.qwen-image", ImageModelFamily.QWEN_IMAGE, ImageModelVariant.QWEN_IMAGE, 40, 2.5, SchedulerAlgorithm.FLOW_MATCH, 1024, "low resolution, low quality, malformed limbs, malformed fingers, oversaturated, waxy skin, lacking facial detail, over-smoothed, artificial appearance, chaotic composition, blurry text, distorted text", defaultTextContextLength = 512)
    "qwen_image_21_q4_k_m" -> {
        // Follows the same pattern as the profile above. buildProfile derives revision 2 from the
        // 512 context, and the copy replaces it with 3 while adding EOS padding, a runtime-native
        // conditioning contract, fixed VAE shapes and its own files. The scheduler stays as built.
        val sampler = SchedulerAlgorithm.FLOW_MATCH
        val base = buildProfile("sdcpp.qwen-image-2.1", ImageModelFamily.QWEN_IMAGE, ImageModelVariant.QWEN_IMAGE_21, 20, 6.0, sampler, 512, "", defaultTextContextLength = 512)
        val tokenizer = base.tokenizer.copy(padToken = PadTokenSource.EOS)
        val conditioning = conditioningContract(EmbeddingPrecision.RUNTIME_NATIVE, ConditioningExecution.RUNTIME_NATIVE, 4096, 512, false, 0x70)
        val vae = VaeContractSpec(VaeScalingStage.RUNTIME_NATIVE, 1.0, listOf(1, 64, 32, 32), listOf(1, 4, 512, 512), LatentTensorLayout.RUNTIME_NATIVE, LatentTensorLayout.RUNTIME_NATIVE, VaeOutputRange.RUNTIME_NATIVE, VaeColorConversion.RUNTIME_NATIVE)
        val files = catalogFiles(textEncoderFile = "Qwen3-VL-8B-Instruct-UD-Q4_K_XL.gguf", mainModelFile = "qwen-image-2.1-Q4_K_M.gguf", vaeDecoderFile = "qwen_image_2.1_vae_bf16.safetensors", workerMode = ExecutionIsolation.IN_PROCESS)
        base.copy(
            contractRevision = 3,
            tokenizer = tokenizer,
            conditioning = conditioning,
            vae = vae,
            files = files,
            capabilities = ImageEngineGenerationCapabilities(setOf(sampler), 256, 1536, 256, 1536, 32, 32, true, false, false, false, false, false, false, true, false, 0, 0, 0, 0, 0, 0, false, true, 0, 0x2000000),
        )
    }
    "qwen_image_21_mnn_opencl" -> {
        // This variant builds every contract directly and does not go through buildProfile. Its
        // files run in a dedicated worker, and its capability block limits width and height to
        // 256..672.
        val sampler = SchedulerAlgorithm.FLOW_MATCH
        val tokenizer = TokenizerContractSpec(TokenizerKind.MNN_QWEN_IMAGE, null, null, null, 512, PadTokenSource.MODEL_DECLARED, null, false, false, false)
        val conditioning = ConditioningContractSpec(EmbeddingPrecision.GRAPH_INTERNAL, ConditioningExecution.GRAPH_EXECUTION, listOf(1, 512), listOf(listOf(1, 512, 4096)), false, false, listOf("positive"))
        val scheduler = schedulerContract(sampler, PredictionType.FLOW, 20, 2, 40, null, 0x7E0)
        val vae = VaeContractSpec(VaeScalingStage.RUNTIME_NATIVE, 1.0, listOf(1, 64, 32, 32), listOf(1, 4, 512, 512), LatentTensorLayout.RUNTIME_NATIVE, LatentTensorLayout.RUNTIME_NATIVE, VaeOutputRange.RUNTIME_NATIVE, VaeColorConversion.RUNTIME_NATIVE)
        val files = catalogFiles(
            textEncoderFile = "text_encoder/llm.mnn",
            mainModelFile = "dit.mnn",
            vaeDecoderFile = "vae_decoder.mnn",
            tokenizerFile = null,
            auxiliaryFiles = listOf(
                "text_encoder/te_config.json", "text_encoder/te_llm_config.json", "text_encoder/llm_config.json",
                "text_encoder/embeddings_int4.bin", "txt_in.mnn", "txt_in.mnn.weight", "img_in.mnn", "img_in.mnn.weight",
            ),
            workerMode = ExecutionIsolation.DEDICATED_WORKER,
        )
        val defaults = ImageEngineGenerationDefaults(512, 512, 20, 1.0, false, null, 0x80)
        val capabilities = ImageEngineGenerationCapabilities(setOf(sampler), 256, 672, 256, 672, 32, 32, false, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, false, 1, 0)
        catalogProfileSpec(
            id = "mnn.qwen-image-2.1.opencl",
            contractRevision = 2,
            family = ImageModelFamily.QWEN_IMAGE,
            variant = ImageModelVariant.QWEN_IMAGE_21,
            tokenizer = tokenizer,
            conditioning = conditioning,
            scheduler = scheduler,
            vae = vae,
            files = files,
            defaults = defaults,
            capabilities = capabilities,
        )
    }

    "qualcomm_sd21_gen5_qnn" -> stableDiffusionProfile("qualcomm.sd21.gen5.qnn245", true, false)
    "qualcomm_sd15_gen5_qnn" -> stableDiffusionProfile("qualcomm.sd15.gen5.qnn245", false, false)
    "qualcomm_controlnet_canny_gen5_qnn" -> stableDiffusionProfile("qualcomm.controlnet-canny.gen5.qnn245", false, true)

    "mnn_sana_edit_v2" -> {
        // The image-edit profile lists both a VAE encoder and a decoder. Its capability block pins
        // width and height to exactly 512. Any profile id not matched in this when block raises an
        // error rather than returning a default.
        val sampler = SchedulerAlgorithm.FLOW_MATCH
        catalogProfileSpec(
            id = "mnn.sana-edit.v2",
            family = ImageModelFamily.SANA,
            variant = ImageModelVariant.SANA_EDIT,
            task = ImageTask.IMAGE_EDIT,
            tokenizer = tokenizerContract(TokenizerKind.MNN_MTOK, 256, false, false, true, 0xE0),
            conditioning = conditioningContract(EmbeddingPrecision.GRAPH_INTERNAL, ConditioningExecution.GRAPH_EXECUTION, 1, 256, false, 0x70),
            scheduler = schedulerContract(sampler, PredictionType.FLOW, 10, 2, 50, null, 0x7E0),
            vae = vaeContract(VaeScalingStage.RUNTIME_NATIVE, 1.0, 512),
            files = catalogFiles(textEncoderFile = "llm/llm.mnn", mainModelFile = "transformer.mnn", vaeDecoderFile = "vae_decoder.mnn", vaeEncoderFile = "vae_encoder.mnn", auxiliaryFiles = listOf("llm/meta_queries.mnn"), workerMode = ExecutionIsolation.DEDICATED_WORKER),
            defaults = ImageEngineGenerationDefaults(512, 512, 10, 4.5, true, "low quality, blurry, distorted, deformed, artifacts, text, watermark", 0),
            capabilities = ImageEngineGenerationCapabilities(setOf(sampler), 512, 512, 512, 512, 8, 8, true, false, false, false, true, false, false, false, false, 0, 0, 0, 0, 0, 0, false, false, 1, 0),
        )
    }

    "sd15_mnn_512_quality" -> catalogProfileSpec(
        id = "mnn.sd15.official.512",
        family = ImageModelFamily.SD15,
        variant = ImageModelVariant.STANDARD,
        tokenizer = tokenizerContract(TokenizerKind.MNN_MTOK, 0, false, false, true, 0xE2),
        conditioning = conditioningContract(EmbeddingPrecision.GRAPH_INTERNAL, ConditioningExecution.GRAPH_EXECUTION, 768, 0, false, 0x78),
        scheduler = schedulerContract(SchedulerAlgorithm.DPMPP_2M, PredictionType.EPSILON, 20, 10, 50, TimestepSpacing.LEADING, 0x7C0),
        vae = vaeContract(VaeScalingStage.HOST_BEFORE_GRAPH, 0.18215, 512),
        files = catalogFiles(textEncoderFile = "text_encoder.mnn", mainModelFile = "unet.mnn", vaeDecoderFile = "vae_decoder.mnn", workerMode = ExecutionIsolation.IN_PROCESS),
        defaults = ImageEngineGenerationDefaults(512, 512, 20, 7.0, true, "worst quality, low quality, lowres, blurry, bad anatomy, bad hands, extra fingers, missing fingers, malformed limbs, text, signature, watermark", 0),
        capabilities = generationCapabilities(512, setOf(SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER, SchedulerAlgorithm.PNDM_PLMS), true, false, false, 0x1F8),
    )

    else -> error("Unknown catalog image execution profile: $profileId")
}

// ── File system utilities ────────

internal fun PrefixCacheStore.isSymbolicLink(file: File): Boolean = try { Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS) && Files.isSymbolicLink(file.toPath()) } catch (e: Exception) { true }

/**
 * Resolves the cache directory to an absolute, normalized path and refuses it if any existing
 * component is a symlink. It then creates the directory and runs the same check again after
 * creation. The result is the canonical directory, or null on a check failure or any exception.
 */
internal fun PrefixCacheStore.ensureDirectory(): File? = try {
    val root = directory.toPath().toAbsolutePath().normalize()
    if (hasSymlinkInPath(root)) null else {
        Files.createDirectories(root)
        if (hasSymlinkInPath(root) || !Files.isDirectory(root, LinkOption.NOFOLLOW_LINKS)) null else root.toFile().canonicalFile.takeIf { it.isDirectory }
    }
} catch (e: Exception) { null }

/**
 * True only for direct children: the candidate's normalized parent path must equal the normalized
 * parent. "dir/a" passes, while "dir/sub/a" and "dir/../x" do not. Symlinks are not resolved here,
 * and a null parent always gives false.
 */
internal fun PrefixCacheStore.isWithinDirectory(parent: File?, candidate: File): Boolean = parent != null && try {
    candidate.toPath().toAbsolutePath().normalize().parent == parent.toPath().toAbsolutePath().normalize()
} catch (e: Exception) { false }

/**
 * Temp file names begin with "." followed by the cache id and "-", and end in ".tmp". A creation
 * failure returns null.
 */
internal fun PrefixCacheStore.createTempFileIn(root: File, cacheId: String): File? = try { Files.createTempFile(root.toPath(), ".$cacheId-", ".tmp").toFile() } catch (e: Exception) { null }

/**
 * Deletes only direct children whose names fit the temp pattern. It returns true also when the
 * file was already gone, and false on a pattern miss or an I/O error.
 */
internal fun PrefixCacheStore.deleteIfTemp(parent: File, file: File): Boolean =
    isWithinDirectory(parent, file) && CacheFileNames.tempFilePattern.matches(file.name) &&
        try { Files.deleteIfExists(file.toPath()); true } catch (e: Exception) { false }

/**
 * The name must pass both the cache-file test and deleteIfTemp's temp-name test, so nothing is
 * deleted unless both patterns accept the same name.
 */
internal fun PrefixCacheStore.deleteIfMatches(parent: File, file: File): Boolean =
    CacheFileNames.isCacheFile(file.name) && deleteIfTemp(parent, file)

/**
 * Any exception from close is discarded.
 */
internal fun PrefixCacheStore.closeQuietly(closeable: Closeable) {
    runCatching { closeable.close() }
}

/** Returns the child [name] of [parent] when it matches [pattern], stays inside [parent] and is not a symlink. */
internal fun PrefixCacheStore.resolveChild(parent: File, name: String, pattern: Regex): File? {
    // The name is matched before any File is built, so a name the pattern rejects never reaches
    // the disk checks.
    if (pattern.matches(name)) {
        val file = File(parent, name)
        // isSymbolicLink reports true when an exception occurs, so a file whose link status cannot
        // be read is refused.
        if (isWithinDirectory(parent, file) && !isSymbolicLink(file)) {
            return file
        }
    }
    return null
}

/** True when any component of [root] is a symlink, except the Android `/data/user/<n>` style links. */
internal fun PrefixCacheStore.hasSymlinkInPath(root: Path): Boolean {
    // A path without a root counts as containing a symlink. Components are joined from the root
    // one at a time, and each one that exists is tested without following links.
    var current = root.root ?: return true
    for (component in root) {
        current = current.resolve(component)
        if (Files.exists(current, LinkOption.NOFOLLOW_LINKS) && Files.isSymbolicLink(current)) {
            val parts = current.toString().replace('\\', '/').split('/').filter { it.isNotBlank() }
            // A link is skipped only when its whole path has exactly three parts: "data", then
            // "user" or "user_de", then an all-digit number. /data/user/0 passes, but
            // /data/user/abc, or a link deeper such as /data/user/0/x, is reported.
            if (parts.size == 3 && parts[0] == "data" && parts[1] in setOf("user", "user_de") && parts[2].isNotEmpty() && parts[2].all(Char::isDigit)) continue
            return true
        }
    }
    return false
}

/**
 * Compute the size of a regular file **without following symlinks**.
 */
internal fun PrefixCacheStore.fileSizeOrMinusOne(file: File): Long = try {
    // -1 marks a file that is missing, not regular, a symlink or unreadable, so callers can tell
    // it apart from a real size of 0.
    if (isRegularFileNoLink(file)) Files.size(file.toPath()) else -1L
} catch (e: Exception) { -1L }

internal fun PrefixCacheStore.isRegularFileNoLink(file: File): Boolean = try {
    // Both the explicit symlink test and NOFOLLOW_LINKS refuse links. Any exception counts as not
    // a regular file.
    !Files.isSymbolicLink(file.toPath()) && Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)
} catch (e: Exception) { false }

/**
 * Deep-merge two JSONObjects: patch values overwrite base values at the leaf level.
 * Nested objects are recursively merged.
 */
@Throws(JSONException::class)
internal fun deepMergeJson(base: JSONObject, patch: JSONObject): JSONObject {
    // Copies base by round-tripping its text, so the caller's object is not modified. The function
    // recurses only when both sides hold an object at a key; arrays and scalars in patch replace
    // the base value whole. For example, base {a:{x:1,y:2},b:[1]} with patch {a:{y:3},b:[2]} gives
    // {a:{x:1,y:3},b:[2]}.
    val result = JSONObject(base.toString())
    val keys = patch.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val patchVal = patch.opt(key)
        val baseVal = result.opt(key)
        if (patchVal is JSONObject && baseVal is JSONObject) {
            result.put(key, deepMergeJson(baseVal, patchVal))
        } else {
            result.put(key, patchVal)
        }
    }
    return result
}

/**
 * Builds canonical options from a request object. "advanced_json" may be an embedded object or a
 * JSON string, and a missing, blank or otherwise typed value falls back to defaultAdvancedJson.
 * Top-level keys listed in ModelConfig.overrideKeys then overwrite the parsed values, and the
 * result is parsed again so the cross-field rules apply to the combination.
 */
internal fun buildAdvancedJson(obj: JSONObject, defaultAdvancedJson: String): String {
    val rawAdvanced = when (val value = obj.opt("advanced_json")) {
        is JSONObject -> value.toString()
        is String -> value.takeUnless { it.isBlank() } ?: defaultAdvancedJson
        else -> defaultAdvancedJson
    }
    val advancedResult = parseConfigJson(rawAdvanced)
    // Advanced text that is not a JSON object is returned as it is, with no overrides applied.
    val advanced = advancedResult.config ?: return advancedResult.json
    val merged = advanced.toJsonObject()
    for (key in ModelConfig.overrideKeys) {
        // An override key holding JSON null is ignored rather than clearing the option.
        if (obj.has(key) && !obj.isNull(key)) {
            merged.put(key, obj.opt(key))
        }
    }
    val parsed = parseConfigJson(merged.toString())
    return parsed.config?.toCanonicalJson() ?: parsed.json
}

// ── Schedule & command encoding helpers ─────────────────

internal fun buildFrozenCommandBytes(
    commandBytes: ByteArray,
    descriptor: CommandDescriptor,
    resourcePreconditionsJson: String,
    createdAtEpochMillis: Long,
): ByteArray {
    // Serializes the command as a fixed-order record: a format tag, the raw command bytes, the
    // descriptor block, the preconditions JSON as UTF-8 bytes, and the creation time as decimal
    // text. Changing the order of any write changes the resulting bytes.
    val stream = ByteArrayOutputStream()
    FrozenEncoding.writeString(stream, "mca.frozen-command.v1")
    FrozenEncoding.writeBytes(stream, commandBytes)
    // The descriptor's tool key, name and schema hash are written to their own stream first, so
    // that they enter the outer record as a single writeBytes block.
    val descriptorStream = ByteArrayOutputStream()
    FrozenEncoding.writeString(descriptorStream, descriptor.toolKey)
    FrozenEncoding.writeString(descriptorStream, descriptor.name)
    FrozenEncoding.writeString(descriptorStream, descriptor.schemaHash)
    FrozenEncoding.writeBytes(stream, descriptorStream.toByteArray())
    FrozenEncoding.writeBytes(stream, resourcePreconditionsJson.toByteArray(Charsets.UTF_8))
    FrozenEncoding.writeString(stream, createdAtEpochMillis.toString())
    return stream.toByteArray()
}

// ── Stop settlement ─────────────────────────────────

@JvmName("settleStop")
suspend fun AgentRuntime.submitStopSettlement(receipt: AgentStopSettlementReceipt) {
    // Runs applyStopSettlement on the CONTROL lane. CancellationException is rethrown so the
    // calling coroutine still stops. Every other failure is dropped, and so is the command result
    // that the lane returns.
    try {
        lanes.runOnLane(CommandLane.CONTROL) { applyStopSettlement(receipt) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Settlement failures are not reported to the caller.
    }
}

@JvmName("settleRunStop")
suspend fun AgentRuntime.requestStopSettlement(runId: String, epoch: Long): AgentStopSettlementReceipt {
    // Without a settlement source, the run is treated as joined. The resulting JobJoinedOutcome
    // receipt lets applyStopSettlement finalize the stop.
    val source = settlementSource
        ?: return AgentStopSettlementReceipt(runId, epoch, JobJoinedOutcome("legacy compatibility: the execution job joined and no settlement source is composed"), null)
    return try {
        // The source gets settlementTimeoutMs to answer. A timeout becomes StoppingUnknown, which
        // applyStopSettlement records without finalizing the stop.
        val receipt = withTimeoutOrNull(settlementTimeoutMs) { source.settle(runId, epoch) }
        when {
            receipt == null -> AgentStopSettlementReceipt(runId, epoch, StoppingUnknown("the stop settlement source did not answer within " + settlementTimeoutMs + "ms"), null)
            // A receipt for another run id or epoch is replaced by a FailedOutcome for the
            // requested run, so that answer cannot settle the run being stopped.
            receipt.runId == runId && receipt.runEpoch == epoch -> receipt
            else -> AgentStopSettlementReceipt(runId, epoch, FailedOutcome("the stop settlement source returned a foreign run identity"), null)
        }
    } catch (e: CancellationException) {
        // This catch comes before the Throwable catch, so cancellation of the caller propagates
        // instead of being turned into a FailedOutcome.
        throw e
    } catch (e: Throwable) {
        // The failure text is the exception message, or the simple class name when the message is
        // blank, cut to 200 characters.
        val message = e.message?.takeUnless { it.isBlank() } ?: e.javaClass.simpleName
        AgentStopSettlementReceipt(runId, epoch, FailedOutcome("the stop settlement source failed: " + message.take(200)), null)
    }
}

@JvmName("runStopCommand")
suspend fun AgentRuntime.applyStopSettlement(receipt: AgentStopSettlementReceipt): Any {
    // Checks the receipt against the stored run before acting, in this order: the run must exist,
    // its epoch must equal the receipt's, any attempt must name the same run, and the run must be
    // STOPPING. A run that is already CANCELLED is accepted with code 8. In STOPPING, only a
    // JobJoinedOutcome goes on to finalize the stop.
    val snapshot = runStore.find(receipt.runId)
        ?: return createInternalError(this, "COMMAND_NOT_FOUND", "Run '" + receipt.runId + "' not found.")
    val record = snapshot.record
    val currentEpoch = record.epoch
    val recordRunId = record.runId
    val revision = record.revision
    val epoch = receipt.runEpoch
    val runId = receipt.runId
    // A receipt from another epoch is refused; for example, a receipt for epoch 3 against a record
    // at epoch 4 returns RESOURCE_LEASE_LOST.
    if (currentEpoch != epoch) {
        return createInternalError(this, "RESOURCE_LEASE_LOST", "Stop settlement belongs to run epoch $epoch; the current epoch is $currentEpoch.")
    }
    val attempt = receipt.attempt
    if (attempt != null) {
        val attemptRunId = attempt.runId
        if (attemptRunId != runId) {
            return createInternalError(this, "RESOURCE_LEASE_LOST", "Stop settlement attempt belongs to run '$attemptRunId', not '$runId'.")
        }
    }
    val state = record.state
    // A settlement that arrives after the run is already CANCELLED still succeeds, and it removes
    // any receipt stored for that run.
    if (state == AgentRunState.CANCELLED) {
        settlementReceipts.remove(runId)
        return CommandAccepted(revision, recordRunId, 8)
    }
    if (state != AgentRunState.STOPPING) {
        return createInternalError(this, "COMMAND_INVALID_STATE", "Run '$runId' is ${state.name}; stop settlement is only valid in STOPPING.")
    }
    // The receipt is stored before the outcome check, so unknown and failed outcomes stay recorded
    // for the run even though they return here with code 12.
    settlementReceipts.put(runId, receipt)
    when (receipt.settlement) {
        is JobJoinedOutcome -> Unit
        is StoppingUnknown, is FailedOutcome -> return CommandAccepted(revision, recordRunId, 12)
    }
    // finalizeStop can change the record, so the run is read again and its new revision is
    // reported. If the run is gone by then, the revision read before finalizing is used.
    StopFinalization.finalizeStop(this, runId)
    val refreshed = runStore.find(receipt.runId)?.record
    return CommandAccepted(refreshed?.revision ?: record.revision, receipt.runId, 12)
}

/**
 * Starts at most one settlement job per run id. The job is created lazily and registered under the
 * settlementJobs lock. If a job for that id is already present, the new one is cancelled before it
 * ever runs. The job starts only after registration, so two concurrent launches cannot both start.
 */
fun AgentRuntime.launchStopSettlement(runId: String, epoch: Long, executionJob: Job, awaitExecution: Boolean) {
    val timeoutMs = settlementTimeoutMs
    val job = scope.launch(start = CoroutineStart.LAZY) {
        if (awaitExecution) {
            // When awaitExecution is set, the job waits for the execution job for at most
            // settlementTimeoutMs and then continues whether or not that job has finished.
            withTimeoutOrNull(timeoutMs) { executionJob.join() }
        }
        submitStopSettlement(requestStopSettlement(runId, epoch))
    }
    synchronized(settlementJobs) {
        if (settlementJobs.containsKey(runId)) {
            job.cancel()
            return
        }
        settlementJobs.put(runId, job)
    }
    job.start()
}

// ── Task helpers ────────────────────────────────────

@Throws(InterruptedException::class, ExecutionException::class)
fun awaitTask(task: LaneTask): Any? {
    // Blocks the calling thread until the task completes, then returns or throws as taskResult
    // does. A call from the main thread, or from the thread with the name checked below, throws
    // IllegalStateException instead of blocking.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        throw IllegalStateException("Must not be called on the main application thread")
    }
    val looper = Looper.myLooper()
    if (looper != null && looper.thread.name == "GoogleApiHandler") {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
    Checks.notNull("Task must not be null", task)
    // Completion is read under the task's lock. An already completed task returns at once without
    // any listeners being registered.
    val complete = synchronized(task.lock) { task.complete }
    if (complete) {
        return taskResult(task)
    }
    // One latch listener is registered for success, for failure and, through the wrapper added to
    // the listener queue, for cancellation, each on TaskExecutors.IMMEDIATE. flushIfComplete runs
    // after all three registrations, before the wait.
    val listener = LatchListener(24)
    val executor = TaskExecutors.IMMEDIATE
    task.addSuccessListener(executor, listener)
    task.addFailureListener(executor, listener)
    (task.listenerQueue as ListenerQueue).add(TaskListenerWrapper(executor as Executor, listener as TaskListener))
    task.flushIfComplete()
    (listener.latch as CountDownLatch).await()
    return taskResult(task)
}

@Throws(ExecutionException::class)
fun taskResult(task: LaneTask): Any? {
    // Success is checked first. A cancelled task throws CancellationException, and any other
    // outcome wraps getFailure() in an ExecutionException.
    if (task.isSuccessful()) {
        return task.getResultValue()
    }
    if (task.canceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.getFailure())
}

/**
 * Throws NullPointerException carrying the given message when the value is null; any non-null
 * value passes.
 */
fun checkNotNullWithMessage(message: String, value: Any?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

// ── Tool package classification ─────────────────────

fun rejectPackage(code: InstallErrorCode, message: String): RejectedOutcome =
    RejectedOutcome(ToolPackageError(code, message))

/**
 * Decides a package format from the root manifest entries. An MCA manifest together with a
 * third-party manifest is ambiguous, and so are two third-party manifests. A single third-party
 * manifest is classified without being read. Otherwise mca-tool-package.json is read, parsed as
 * strict JSON, and classified by an integer schemaVersion of 1 or 2.
 */
fun classifyToolPackage(reader: ZipPackageReader, entries: ArrayList<ZipArchiveEntry>): PackageClassification {
    val mcaManifest = entries.firstOrNull { it.path == "mca-tool-package.json" }
    val thirdPartyManifests = entries.filter { it.path == "manifest.json" || it.path == "manifest.hjson" }
    if (mcaManifest != null && thirdPartyManifests.isNotEmpty()) {
        return rejectPackage(InstallErrorCode.MANIFEST_FORMAT_AMBIGUOUS, "The archive declares both an MCA manifest and a third-party manifest.")
    }
    // "manifest.json" and "manifest.hjson" both present, or one of them listed twice, counts as
    // more than one.
    if (thirdPartyManifests.size > 1) {
        return rejectPackage(InstallErrorCode.MANIFEST_FORMAT_AMBIGUOUS, "The archive declares more than one third-party manifest.")
    }
    if (thirdPartyManifests.size == 1) {
        return Classified(PackageFormat.THIRD_PARTY, "root " + thirdPartyManifests.single().path)
    }
    if (mcaManifest == null) {
        return rejectPackage(InstallErrorCode.ARCHIVE_MISSING_MANIFEST, "The archive root does not declare a package manifest.")
    }
    // Reads the manifest with a 128 KiB budget; null means the budget was exceeded.
    val manifestBytes: ByteArray? = try {
        // Reading stops as soon as the running total passes 131072, so an oversized manifest is
        // never fully buffered. A manifest of exactly 131072 bytes is still accepted.
        reader.openToolEntry(mcaManifest).use { stream ->
            val buffer = ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            var total = 0L
            var exceeded = false
            while (true) {
                val read = stream.read(chunk)
                if (read < 0) break
                total += read.toLong()
                if (total > 131072L) {
                    exceeded = true
                    break
                }
                buffer.write(chunk, 0, read)
            }
            if (exceeded) null else buffer.toByteArray()
        }
    } catch (e: PackageException) {
        // Only a PackageException from opening or reading the entry maps to ARCHIVE_INVALID; other
        // exceptions propagate to the caller.
        return rejectPackage(InstallErrorCode.ARCHIVE_INVALID, "The package manifest entry could not be read.")
    }
    if (manifestBytes == null) {
        return rejectPackage(InstallErrorCode.MANIFEST_TOO_LARGE, "The package manifest exceeds the manifest size budget.")
    }
    val parsed = try {
        CanonicalJson.parse(CanonicalJson.decodeUtf8(manifestBytes))
    } catch (e: PackageException) {
        // The parser's error codes are matched by their ordinal position, so reordering that enum
        // would change the install code reported. Unmatched ordinals fall back to
        // MANIFEST_MALFORMED.
        val code = when (e.error.code.ordinal) {
            17 -> InstallErrorCode.MANIFEST_TOO_LARGE
            18 -> InstallErrorCode.MANIFEST_INVALID_UTF8
            20 -> InstallErrorCode.MANIFEST_DUPLICATE_KEY
            else -> InstallErrorCode.MANIFEST_MALFORMED
        }
        return rejectPackage(code, "The package manifest is not well-formed strict JSON.")
    }
    if (parsed !is ObjectValue) {
        return rejectPackage(InstallErrorCode.MANIFEST_MALFORMED, "The package manifest is not a JSON object.")
    }
    // schemaVersion must be present and be an IntegerValue. A string "1" or a missing field is
    // rejected as an invalid field.
    val schemaVersion = parsed.fields["schemaVersion"] as? IntegerValue
        ?: return rejectPackage(InstallErrorCode.MANIFEST_INVALID_FIELD, "The package manifest must declare an integer schemaVersion.")
    val version = schemaVersion.value
    if (version == 1L) {
        return Classified(PackageFormat.INERT_V1, "schemaVersion $version")
    }
    if (version == 2L) {
        return Classified(PackageFormat.EXECUTABLE_V2, "schemaVersion $version")
    }
    return rejectPackage(InstallErrorCode.MANIFEST_UNSUPPORTED_FORMAT, "The package manifest declares an unsupported schemaVersion.")
}

// ── Name rendering ───────────────────────────────────

/** Renders a name, quoting it in backticks when it is a keyword or not a plain identifier. */
fun Name.renderName(): String {
    // Plain output requires four things: the name is not a keyword, it has only letters, digits
    // and underscores, it is non-empty, and its first code point can start a Java identifier.
    // "foo_1" stays plain, while "fun", "1abc" and "a-b" come back in backticks. An empty name
    // becomes two backticks.
    val text = asString()
    if (text !in Keywords.keywords &&
        text.all { Character.isLetterOrDigit(it) || it == '_' } &&
        text.isNotEmpty() && Character.isJavaIdentifierStart(text.codePointAt(0))
    ) {
        return asString()
    }
    return "`" + asString() + "`"
}

/**
 * Joins the rendered segments with dots and quotes each segment on its own. ["a", "fun"] gives
 * "a.`fun`", and an empty list gives an empty string.
 */
fun renderPath(segments: List<Name>): String {
    val builder = StringBuilder()
    for (segment in segments) {
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(segment.renderName())
    }
    return builder.toString()
}

/**
 * Builds a qualified name with the short name's text, QualifiedName.c.a and the Name itself as the
 * three constructor arguments.
 */
fun topLevelName(shortName: Name): QualifiedName {
    val text = shortName.asString()
    val root = QualifiedName.c.a
    return QualifiedName(RawQualifiedName(text, root, shortName))
}

/**
 * Combines a lower and an upper rendered type text into one text, marking the part where they
 * differ in parentheses. It tries Mutable collections first, then Map.Entry, then arrays, and the
 * first fold that applies wins; null means none applies. With prefix "kotlin.collections.",
 * "kotlin.collections.MutableList<String>" against "kotlin.collections.List<String>" gives
 * "kotlin.collections.(Mutable)List<String>".
 */
fun replaceCollectionPrefixes(
    lowerRendered: String,
    upperRendered: String,
    collectionPrefix: () -> String,
    arrayPrefix: () -> String,
    escape: (String) -> String,
): String? {
    val prefix = collectionPrefix()
    replacePrefix(lowerRendered, prefix + "Mutable", upperRendered, prefix, "$prefix(Mutable)")?.let { return it }
    // This step is reached only when the plain Mutable fold fails. "MutableMap.MutableEntry<K, V>"
    // against "Map.Entry<K, V>" fails that first fold, because the remainders "Map.MutableEntry<K,
    // V>" and "Map.Entry<K, V>" differ, and it folds here to "(Mutable)Map.(Mutable)Entry<K, V>".
    replacePrefix(
        lowerRendered, prefix + "MutableMap.MutableEntry", upperRendered, prefix + "Map.Entry",
        prefix + "(Mutable)Map.(Mutable)Entry",
    )?.let { return it }
    // escape is applied to the bracket text, so the match also works on escaped rendering.
    // "Array<T>" against "Array<out T>" folds to "Array<(out) T>".
    val arrays = arrayPrefix()
    return replacePrefix(
        lowerRendered, arrays + escape("Array<"), upperRendered, arrays + escape("Array<out "),
        arrays + escape("Array<(out) "),
    )
}

/**
 * Both texts must start with their own prefixes. The remainders must then be equal, which gives
 * foldedPrefix plus the lower remainder, or differ only in nullability, which gives the same text
 * with "!" appended. For example, the remainders "List<String>" and "List<String>?" fold to
 * "...List<String>!".
 */
fun replacePrefix(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerRest = lowerRendered.substring(lowerPrefix.length)
        val upperRest = upperRendered.substring(upperPrefix.length)
        val folded = foldedPrefix + lowerRest
        if (lowerRest == upperRest) {
            return folded
        }
        if (differOnlyInNullability(lowerRest, upperRest)) {
            return "$folded!"
        }
    }
    return null
}

/**
 * True when removing every "?" from upper yields lower, when upper is lower plus a trailing "?",
 * or when upper is "(lower)?". Because the first test strips all question marks, "A<B>" also
 * matches "A<B?>?".
 */
fun differOnlyInNullability(lower: String, upper: String): Boolean =
    lower == upper.replace("?", "") ||
        (upper.endsWith("?") && "$lower?" == upper) ||
        "($lower)?" == upper

// ── Build-profile helper ─────────────────────────────────
internal fun buildProfile(
    id: String,
    family: ImageModelFamily,
    variant: ImageModelVariant,
    defaultSteps: Int,
    defaultCfgScale: Double,
    sampler: SchedulerAlgorithm,
    defaultTileSize: Int = 512,
    negativePrompt: String? = null,
    llmConditioning: Boolean = true,
    defaultTextContextLength: Int = 77,
): ExecutionProfileSpec {
    // Derives a whole profile from a few defaults. The contract revision is 1 only for a non-SD
    // family with a text context of 77 or less, and 2 otherwise. A non-SD family at the default 77
    // gives 1, FLUX at 512 gives 2, and SD_TURBO gives 2 at any context length.
    val sdFamilies = setOf(ImageModelFamily.SD15, ImageModelFamily.SD21, ImageModelFamily.SDXL, ImageModelFamily.SD_TURBO)
    val isSdFamily = family in sdFamilies
    val contractRevision = if (!isSdFamily && defaultTextContextLength <= 77) 1 else 2
    val tokenizer = tokenizerContract(TokenizerKind.SDCPP_NATIVE, defaultTextContextLength, isSdFamily, false, llmConditioning, 0x60)
    val conditioning = conditioningContract(EmbeddingPrecision.RUNTIME_NATIVE, ConditioningExecution.RUNTIME_NATIVE, 1, defaultTextContextLength, false, if (llmConditioning) 0x60 else 0x70)
    // Only FLOW_MATCH samplers use flow prediction; every other sampler is paired with epsilon
    // prediction.
    val predictionType = if (sampler == SchedulerAlgorithm.FLOW_MATCH) PredictionType.FLOW else PredictionType.EPSILON
    val scheduler = schedulerContract(sampler, predictionType, defaultSteps, 1, 100, null, 0x7E0)
    val vae = vaeContract(VaeScalingStage.RUNTIME_NATIVE, 1.0, defaultTileSize)
    val files = catalogFiles(workerMode = ExecutionIsolation.IN_PROCESS)
    // CFG counts as enabled when the scale differs from 1.0 by more than 1e-12. A scale of 1.0
    // disables it and 5.0 enables it, without relying on exact equality of doubles.
    val cfgEnabled = Math.abs(defaultCfgScale - 1.0) > 1e-12
    val defaults = ImageEngineGenerationDefaults(
        defaultTileSize,
        defaultTileSize,
        defaultSteps,
        defaultCfgScale,
        cfgEnabled,
        negativePrompt,
        0,
    )
    // The sampler at ordinal 2 can be swapped for two related samplers.
    val samplers = if (sampler.ordinal == 2) {
        setOf(SchedulerAlgorithm.EULER_A, SchedulerAlgorithm.EULER, SchedulerAlgorithm.DPMPP_2M)
    } else {
        setOf(sampler)
    }
    // tiled repeats the SD-family test. Tiled families get size bounds of 128..8192 and an
    // alignment of 32 for SDXL or 64 otherwise; non-tiled families get zeros in those slots.
    val tiled = family in setOf(ImageModelFamily.SD15, ImageModelFamily.SD21, ImageModelFamily.SDXL, ImageModelFamily.SD_TURBO)
    val alignment = if (family == ImageModelFamily.SDXL) 32 else 64
    val capabilities = ImageEngineGenerationCapabilities(
        samplers, defaultTileSize, defaultTileSize, defaultTileSize, defaultTileSize, 64, 64,
        llmConditioning, true, tiled, false, false, false, tiled, true, tiled,
        if (tiled) 128 else 0, if (tiled) 8192 else 0, if (tiled) 128 else 0, if (tiled) 8192 else 0,
        if (tiled) alignment else 0, if (tiled) alignment else 0,
        true, true, 8, 0,
    )
    return catalogProfileSpec(
        id = id,
        contractRevision = contractRevision,
        family = family,
        variant = variant,
        tokenizer = tokenizer,
        conditioning = conditioning,
        scheduler = scheduler,
        vae = vae,
        files = files,
        defaults = defaults,
        capabilities = capabilities,
    )
}

// ── Parcel field readers ────────────────────────────

/** The field size sits in the upper 16 bits of the header unless they hold 0xFFFF; then it follows as an int. */
fun readHeaderSize(parcel: Parcel, header: Int): Int =
    if ((header and 0xffff.inv()) != -0x10000) (header shr 16) and 0xffff else parcel.readInt()

/**
 * Reads the object header and its size and requires the low 16 bits to equal the expected tag
 * value. It returns the absolute end position, start + size, which checkOverread later compares
 * against.
 */
fun validateObjectHeader(parcel: Parcel): Int {
    val header = parcel.readInt()
    // The size is read before the tag is checked, so an escaped size consumes the next int even
    // when the tag check then fails.
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if ((header and 0xffff) != 0x4f45) {
        throw q0("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
    }
    val end = size + start
    // end < start catches int overflow from a huge size: start 100 with size 2147483600 wraps to a
    // negative end. The end must also lie within dataSize, so a truncated parcel is refused before
    // any field is read.
    if (end < start || end > parcel.dataSize()) {
        throw q0("Size read is invalid start=$start end=$end", parcel)
    }
    return end
}

/**
 * Reads the field size from the header, which may consume an extra int, and throws q0 unless it
 * equals expected. The fixed-width readers use it to demand 4 or 8 bytes.
 */
fun checkExactSize(parcel: Parcel, header: Int, expected: Int) {
    val actual = readHeaderSize(parcel, header)
    if (actual == expected) return
    val hex = Integer.toHexString(actual)
    throw q0("Expected size $expected got $actual (0x$hex)", parcel)
}

/**
 * Performs the same check for a size that was already read; the nullable readers call it after
 * ruling out zero.
 */
fun checkSize(parcel: Parcel, actual: Int, expected: Int) {
    if (actual == expected) return
    val hex = Integer.toHexString(actual)
    throw q0("Expected size $expected got $actual (0x$hex)", parcel)
}

/**
 * Call after the last field with the end returned by validateObjectHeader. A position short of
 * that end or past it throws.
 */
fun checkOverread(parcel: Parcel, objectEnd: Int) {
    if (parcel.dataPosition() != objectEnd) {
        throw q0("Overread allowed size end=$objectEnd", parcel)
    }
}

/**
 * Advances by the declared size from the current position, which lies just after the header and
 * any extended size int.
 */
fun skipField(parcel: Parcel, header: Int) {
    val size = readHeaderSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

/**
 * Any non-zero int reads as true.
 */
fun readBoolean(parcel: Parcel, header: Int): Boolean {
    checkExactSize(parcel, header, 4)
    return parcel.readInt() != 0
}

fun readInt(parcel: Parcel, header: Int): Int {
    checkExactSize(parcel, header, 4)
    return parcel.readInt()
}

fun readLong(parcel: Parcel, header: Int): Long {
    checkExactSize(parcel, header, 8)
    return parcel.readLong()
}

/**
 * A zero size stands for null here and in the two nullable readers below; any other size must be
 * exactly 4 for an int or 8 for a long or double.
 */
fun readNullableInteger(parcel: Parcel, header: Int): Int? {
    val size = readHeaderSize(parcel, header)
    if (size == 0) return null
    checkSize(parcel, size, 4)
    return parcel.readInt()
}

fun readNullableLong(parcel: Parcel, header: Int): Long? {
    val size = readHeaderSize(parcel, header)
    if (size == 0) return null
    checkSize(parcel, size, 8)
    return parcel.readLong()
}

fun readNullableDouble(parcel: Parcel, header: Int): Double? {
    val size = readHeaderSize(parcel, header)
    if (size == 0) return null
    checkSize(parcel, size, 8)
    return parcel.readDouble()
}

/**
 * The size-prefixed readers share one pattern. A zero size means null. Otherwise they read the
 * value and then jump to start + size, so the position lands on the next field header whatever the
 * read consumed.
 */
fun readIBinder(parcel: Parcel, header: Int): IBinder? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.readStrongBinder()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * The creator reads from the current position. Bytes it leaves unread inside the field are skipped
 * by the final jump.
 */
fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = creator.createFromParcel(parcel)
    parcel.setDataPosition(start + size)
    return value
}

/** validateObjectHeader under the name the FIDO parcel readers (app.fido.parcel.ParcelableCreator) call. */
fun readObjectHeader(parcel: Parcel): Int = validateObjectHeader(parcel)

/** readParcelable for a creator held untyped (the Play services stand-ins' CREATOR fields). */
@Suppress("UNCHECKED_CAST")
fun readParcelable(parcel: Parcel, header: Int, creator: Any?): Any? =
    readParcelable(parcel, header, creator as Parcelable.Creator<Parcelable>)

/** A list written with writeTypedList, or null for a zero-size field; the position ends at the field's end. */
@Suppress("UNCHECKED_CAST")
fun readTypedArrayList(parcel: Parcel, header: Int, creator: Any?): ArrayList<Any?>? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    // The unchecked cast lets an untyped CREATOR field be used; a value that is not a
    // Parcelable.Creator at all fails the cast here.
    val value = parcel.createTypedArrayList(creator as Parcelable.Creator<Any?>)
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the bundle and then jumps to the declared end of the field.
 */
fun readBundle(parcel: Parcel, header: Int): Bundle? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.readBundle()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the string and then jumps to the declared end of the field, ignoring any padding it did
 * not consume.
 */
fun readString(parcel: Parcel, header: Int): String? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.readString()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * The unscaled value is read as a big-endian two's-complement byte array, followed by the scale.
 * Bytes {0x04, 0xD2} with scale 2 give 12.34.
 */
fun readBigDecimal(parcel: Parcel, header: Int): BigDecimal? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val bytes = parcel.createByteArray()
    val scale = parcel.readInt()
    parcel.setDataPosition(start + size)
    return BigDecimal(BigInteger(bytes), scale)
}

/**
 * Reads the array and then jumps to the declared end of the field.
 */
fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.createByteArray()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * A count int comes first, followed by that many byte arrays. Each element is read with
 * createByteArray, so individual entries can be null.
 */
fun readByteArrays(parcel: Parcel, header: Int): Array<ByteArray?>? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val count = parcel.readInt()
    val value = arrayOfNulls<ByteArray>(count)
    for (index in 0 until count) {
        value[index] = parcel.createByteArray()
    }
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the int array with its own length prefix, then jumps to the declared end of the field.
 */
fun readIntArray(parcel: Parcel, header: Int): IntArray? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.createIntArray()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the string array, then jumps to the declared end of the field.
 */
fun readStringArray(parcel: Parcel, header: Int): Array<String>? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.createStringArray()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the string list, then jumps to the declared end of the field.
 */
fun readStringArrayList(parcel: Parcel, header: Int): ArrayList<String>? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.createStringArrayList()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the array through the typed creator, then jumps to the declared end of the field.
 */
fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.createTypedArray(creator)
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Reads the list through the typed creator, then jumps to the declared end of the field.
 */
fun <T> readTypedArrayList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size = readHeaderSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val value = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(start + size)
    return value
}
