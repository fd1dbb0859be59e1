/*
 * Builds a one-shot snapshot of the device for the rest of the app: hardware identity, memory,
 * storage, battery, thermal state, an estimate of big CPU cores, and an assessment of whether a
 * QNN/HTP runtime is usable. probeDevice first gathers the cheap platform readings, then scans
 * app-private and system library directories for a runtime and, if libQnnSystem.so is found, loads
 * it into the process. The scan result becomes a QnnRuntimeStatus, and the status drives the
 * readiness levels, capability entries and notes in the DeviceAccelerationProfile. No results are
 * cached, so each call repeats all file, sysfs and battery reads.
 */
package app.npu.qnn

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import app.identity.IdentityUtils
import app.metrics.SocFamily
import app.model.files.chipsetMarketingName
import app.model.files.extractChipsetModel
import app.model.files.hexagonVersionFor
import app.util.MathUtils
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * Its only stored state is the application context, so instances can be created freely and every
 * probe call reads fresh values.
 */
class QnnRuntimeProbe(context: Context) {
    /**
     * Keeping the application context instead of the one passed in means a probe that outlives an
     * Activity does not keep that Activity alive.
     */
    private val appContext = context.applicationContext

    /** probeDevice under the name LocalAiRuntimeController's users read the profile by (ViewModelActionDispatcher 2-4). */
    fun readProfile(): DeviceProfile = probeDevice()

    /** probeDevice under the name the local API's device report reads it by (com.ralbetro.mca.ApiModelsTask). */
    fun probe(): DeviceProfile = probeDevice()

    /**
     * Does blocking file-system work and may load a native library, so its cost grows with the
     * number and size of the search directories. The readProfile and probe aliases above return
     * exactly this result.
     */
    fun probeDevice(): DeviceProfile {
        val socInfo = IdentityUtils.currentSocInfo()
        val socFamily = socInfo.family
        val model = socInfo.model
        val manufacturer = socInfo.manufacturer

        // The memory snapshot is read once here and reused at the end for every memory field of
        // the profile, so all of those values come from the same moment.
        val memory = MathUtils.readMemorySnapshot(appContext)
        // Passing a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent and
        // registers nothing. The result is null when no such broadcast exists yet, which is why
        // every extra below falls back to a sentinel.
        val batteryStatus = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val batteryLevel = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val batteryScale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Integer percentage, or -1 when level or scale is missing. For example, level 45 with
        // scale 50 gives 45 * 100 / 50 = 90; the scale > 0 check also prevents division by zero.
        val batteryPercent = if (batteryLevel >= 0 && batteryScale > 0) (batteryLevel * 100 / batteryScale) else -1
        val batteryState = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery counts as charging, so a device left on the charger at 100% still reports
        // isCharging = true.
        val isCharging = batteryState == BatteryManager.BATTERY_STATUS_CHARGING || batteryState == BatteryManager.BATTERY_STATUS_FULL
        val temperatureRaw = batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        // The platform reports the temperature in tenths of a degree Celsius, so 312 becomes
        // 31.2f. Int.MIN_VALUE marks a missing extra and becomes null rather than a misleadingly
        // low reading.
        val batteryTemperatureC = if (temperatureRaw == Int.MIN_VALUE) null else temperatureRaw / 10f
        // Clamped to at least 1, so the cpuCount / 2 fallback and the coerceIn range used for big
        // cores later never work with zero.
        val cpuCount = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)
        val socModel = extractChipsetModel("$manufacturer $model")
        val abis = Build.SUPPORTED_ABIS.toList()
        // Falls back to an internal models directory when external storage is unavailable and
        // getExternalFilesDir returns null.
        val storageProbeDir = appContext.getExternalFilesDir("models") ?: File(appContext.filesDir, "models")
        // Reports the larger of the two free-space figures, so if the directories are on different
        // volumes the more generous one is shown.
        val storageFreeBytes = maxOf(
            storageProbeDir.usableSpace,
            appContext.filesDir.usableSpace
        )
        // currentThermalStatus exists only from API 29 (Q), so older devices always report
        // Unknown, as does any status code the when does not recognise.
        val thermal = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ThermalStatus.Unknown
        } else {
            when ((appContext.getSystemService(Context.POWER_SERVICE) as PowerManager).currentThermalStatus) {
                PowerManager.THERMAL_STATUS_NONE -> ThermalStatus.None
                PowerManager.THERMAL_STATUS_LIGHT -> ThermalStatus.Light
                PowerManager.THERMAL_STATUS_MODERATE -> ThermalStatus.Moderate
                PowerManager.THERMAL_STATUS_SEVERE -> ThermalStatus.Severe
                PowerManager.THERMAL_STATUS_CRITICAL -> ThermalStatus.Critical
                PowerManager.THERMAL_STATUS_EMERGENCY -> ThermalStatus.Emergency
                PowerManager.THERMAL_STATUS_SHUTDOWN -> ThermalStatus.Shutdown
                else -> ThermalStatus.Unknown
            }
        }

        // --- QNN Runtime Probe ---
        val searchDirectories = buildList<File> {
            // Each helper call adds the root and its direct child directories, in the order
            // written. Roots that do not exist are still added, because the helper only skips
            // listing their children when listFiles returns null.
            addDirectoryTree(File(appContext.codeCacheDir, "qnn-image-runtime"))
            addDirectoryTree(File(appContext.codeCacheDir, "litert-qualcomm-runtime"))
            addDirectoryTree(File(appContext.filesDir, "qnnlibs"))
            addDirectoryTree(File(appContext.filesDir, "runtime_libs"))
            // The plain directories from here on are added without their subdirectories.
            add(File(appContext.applicationInfo.nativeLibraryDir))
            add(File("/vendor/lib64"))
            add(File("/vendor/lib/rfsa/adsp"))
            add(File("/odm/lib64"))
            add(File("/system/lib64"))
            add(File("/system_ext/lib64"))
            add(File("/product/lib64"))
        }.mapNotNullTo(linkedSetOf()) { kotlin.runCatching { it.canonicalFile }.getOrNull() }
            .toList()
        // Nullable: when no Hexagon version is known for the SoC, the missing-file check below
        // accepts any versioned skel library instead of one exact name.
        val requiredHtpVersion = hexagonVersionFor(socModel)
        val qnnProfile =
            QnnLibScanner(
                directories = searchDirectories,
                isTrustedDirectory = PathChecker::isPlatformDirectory,
                requiredHtpVersion = requiredHtpVersion,
            )
                .find()
        val qnnSystem = qnnProfile?.systemLibrary
        val qnnHtp = qnnProfile?.htpLibrary
        val htpSkel = qnnProfile?.htpSkelLibrary
        val htpStub = qnnProfile?.htpStubLibrary
        val cdspRpc = qnnProfile?.cdspRpcLibrary

        // --- Report missing libraries, or load libQnnSystem.so to verify it resolves ---
        val allFiles = searchDirectories.flatMap { it.listFiles()?.toList() ?: emptyList() }.filter { it.isFile }
        val missingFiles = buildList {
            if (allFiles.none { it.name == "libQnnSystem.so" }) add("libQnnSystem.so")
            if (allFiles.none { it.name == "libQnnHtp.so" }) add("libQnnHtp.so")
            // With a required version of 75 this expects exactly libQnnHtpV75Skel.so. Without a
            // required version, any name matching the pattern below counts as found, and the
            // placeholder name is reported if none does.
            val requiredSkelName = requiredHtpVersion?.let { "libQnnHtpV${it}Skel.so" } ?: "libQnnHtpVxxSkel.so"
            val skelRegex = Pattern.compile("^libQnnHtpV\\d+Skel\\.so$")
            val skelFound = if (requiredHtpVersion != null) {
                allFiles.any { it.name == requiredSkelName }
            } else {
                allFiles.any { skelRegex.matcher(it.name).matches() }
            }
            if (!skelFound) add(requiredSkelName)
        }

        // Only the presence of libQnnSystem.so in the scanner's profile decides between a load
        // attempt and FILES_MISSING; the other libraries do not affect loadState.
        val (loadState, loadMessage) = if (qnnSystem != null) {
            kotlin.runCatching {
                // The library stays loaded in this process once this succeeds. Because runCatching
                // catches every Throwable, link errors such as UnsatisfiedLinkError are turned
                // into LOAD_FAILED instead of crashing the probe.
                System.load(qnnSystem.absolutePath)
                ProbeState.LOADABLE to "QNN System metadata preflight loaded; Snapdragon NPU profile selection is deferred until context metadata is parsed."
            }.getOrElse { throwable ->
                ProbeState.LOAD_FAILED to (throwable.message ?: throwable.javaClass.simpleName)
            }
        } else {
            ProbeState.FILES_MISSING to buildString {
                // An empty missingFiles list here means every expected file exists by name
                // somewhere in the search directories, but the scanner did not accept them as one
                // profile.
                if (missingFiles.isEmpty()) {
                    append("No coherent QNN host/DSP profile was found in one side-loaded bundle or compatible OEM runtime directories.")
                } else {
                    append("Missing QNN runtime libraries: ")
                    append(missingFiles.joinToString(", "))
                    append(".")
                }
            }
        }

        val htpTransportLoadable = false
        val htpTransportMessage = if (cdspRpc != null) {
            "The device transport library is present but not probed directly; the Snapdragon NPU runtime will resolve it during graph smoke."
        } else {
            "The device transport library was not found; this is acceptable when using a QAIRT-packaged Snapdragon NPU runtime."
        }

        // This status is the single input for the readiness, capability and note decisions below,
        // so a change to its flags affects all three.
        val qnnRuntimeStatus = QnnRuntimeStatus(
            hasQnnSystem = qnnSystem != null,
            hasQnnHtp = qnnHtp != null,
            hasHtpSkel = htpSkel != null,
            hasHtpStub = htpStub != null,
            hasCdspRpc = cdspRpc != null,
            htpTransportLoadable = htpTransportLoadable,
            runtimeDirectories = searchDirectories.map { it.absolutePath },
            qnnSystemPath = qnnSystem?.absolutePath,
            qnnHtpPath = qnnHtp?.absolutePath,
            htpSkelPath = htpSkel?.absolutePath,
            htpStubPath = htpStub?.absolutePath,
            cdspRpcPath = cdspRpc?.absolutePath,
            cdspRpcLinkError = htpTransportMessage,
            preferredHtpVersion = qnnProfile?.htpArchVersion ?: 0,
            requiredHtpVersion = requiredHtpVersion,
            runtimeBundlePath = qnnProfile?.let { profile ->
                if (profile.hostDirectory == profile.dspDirectory) {
                    // When host and DSP libraries share a directory this is a single path;
                    // otherwise both are encoded as "host=<path>;dsp=<path>".
                    profile.hostDirectory.absolutePath
                } else {
                    "host=${profile.hostDirectory.absolutePath};dsp=${profile.dspDirectory.absolutePath}"
                }
            },
            skeletonDirectoryPath = qnnProfile?.dspDirectory?.absolutePath,
            loadState = loadState,
            loadMessage = loadMessage,
        )

        // Only Snapdragon devices are mapped to a tier, by numeric SoC id or by model name
        val isSnapdragonDevice = socFamily == SocFamily.Snapdragon
        // Non-Snapdragon devices always get NONE, whatever their model string says.
        val deviceTier = if (isSnapdragonDevice) {
            // Normalising means input such as " sm8650p" still matches. A value that parses as an
            // integer is matched only by the numeric branch; all other values fall through to the
            // model-name table.
            val normalizedSoc = socModel.trim().uppercase(Locale.US)
            when (normalizedSoc.toIntOrNull()) {
                87 -> SnapdragonTier.SNAPDRAGON_8_ELITE_GEN5
                69 -> SnapdragonTier.SNAPDRAGON_8_ELITE
                85 -> SnapdragonTier.SNAPDRAGON_8S_GEN4
                57, 68 -> SnapdragonTier.SNAPDRAGON_8_GEN3
                43, 66 -> SnapdragonTier.SNAPDRAGON_8_GEN2
                30 -> SnapdragonTier.SNAPDRAGON_888
                // Example: "SM8650" does not parse as an integer, so it reaches the inner when and
                // maps to SNAPDRAGON_8_GEN3. An unknown name on a Snapdragon device becomes
                // SNAPDRAGON_OTHER.
                42, 36 -> SnapdragonTier.SNAPDRAGON_8_GEN1
                else -> when (normalizedSoc) {
                    "SM8350" -> SnapdragonTier.SNAPDRAGON_888
                    "SM8450", "SM8475" -> SnapdragonTier.SNAPDRAGON_8_GEN1
                    "SM8550", "SM8550P", "QCM8550", "QCS8550" -> SnapdragonTier.SNAPDRAGON_8_GEN2
                    "SM8635", "SM8650", "SM8650P" -> SnapdragonTier.SNAPDRAGON_8_GEN3
                    "SM8735" -> SnapdragonTier.SNAPDRAGON_8S_GEN4
                    "SM8750", "SM8750P" -> SnapdragonTier.SNAPDRAGON_8_ELITE
                    "SM8850", "SM8850P" -> SnapdragonTier.SNAPDRAGON_8_ELITE_GEN5
                    else -> SnapdragonTier.SNAPDRAGON_OTHER
                }
            }
        } else {
            SnapdragonTier.NONE
        }
        // NONE and SNAPDRAGON_OTHER get an empty class, and the notes below then leave out the NPU
        // line.
        val npuHtpClass = when (deviceTier) {
            SnapdragonTier.SNAPDRAGON_888 -> "HTP v68 class"
            SnapdragonTier.SNAPDRAGON_8_GEN1 -> "HTP v69 class"
            SnapdragonTier.SNAPDRAGON_8_GEN2 -> "HTP v73 class"
            SnapdragonTier.SNAPDRAGON_8_GEN3 -> "HTP v75 class"
            SnapdragonTier.SNAPDRAGON_8S_GEN4,
            SnapdragonTier.SNAPDRAGON_8_ELITE,
            -> "HTP v79 class"
            SnapdragonTier.SNAPDRAGON_8_ELITE_GEN5 -> "HTP v81 class"
            else -> ""
        }
        // The first matching condition wins. Because an HTP architecture mismatch is tested before
        // LOAD_FAILED, a mismatched runtime that also failed to load is reported as UNVERIFIED
        // rather than LOAD_FAILED.
        val runtimeReadiness = when {
            !qnnRuntimeStatus.hasQnnLibraries -> AccelerationStatus.DEVICE_CAPABLE_RUNTIME_MISSING
            !qnnRuntimeStatus.isPreferredHtpArch -> AccelerationStatus.DEVICE_CAPABLE_RUNTIME_UNVERIFIED
            qnnRuntimeStatus.loadState == ProbeState.LOAD_FAILED -> AccelerationStatus.DEVICE_CAPABLE_RUNTIME_LOAD_FAILED
            !qnnRuntimeStatus.isLoadable -> AccelerationStatus.DEVICE_CAPABLE_RUNTIME_UNVERIFIED
            qnnRuntimeStatus.hasCdspRpcLinkError -> AccelerationStatus.DEVICE_CAPABLE_HTP_TRANSPORT_BLOCKED
            else -> AccelerationStatus.EXPERIMENTAL_READY
        }

        // A fixed entry: it is READY on every device and does not depend on any of the probing
        // above.
        val mnnCpuCapability = AccelerationCapability(
            "MNN CPU + GGUF 兼容",
            "mnn_cpu,llama.cpp",
            AccelerationStatus.READY,
            "本地聊天继续以 MNN CPU 为主线，GGUF 作为兼容补充。",
            0,
        )

        // Its status is exactly runtimeReadiness. The message branch for UNVERIFIED re-checks
        // isPreferredHtpArch to tell an architecture mismatch apart from a runtime that has not
        // passed the load probe.
        val litertCapability = AccelerationCapability(
            if (isSnapdragonDevice) "LiteRT-LM / QNN 视觉实验" else "QNN/NPU 视觉实验",
            "litert_qualcomm_npu,qnn_htp",
            runtimeReadiness,
            when (runtimeReadiness) {
                AccelerationStatus.DEVICE_CAPABLE_RUNTIME_MISSING ->
                    "QNN 视觉入口已开放；加载完整 runtime 与模型包后由真实执行确认。"
                AccelerationStatus.DEVICE_CAPABLE_RUNTIME_UNVERIFIED ->
                    if (!qnnRuntimeStatus.isPreferredHtpArch) {
                        "已发现 QNN HTP V${qnnRuntimeStatus.preferredHtpVersion}，但设备需要 HTP V${qnnRuntimeStatus.requiredHtpVersion}；不会把该 runtime 标记为可用。"
                    } else {
                        "QNN runtime files were found, but native load probe has not passed yet."
                    }
                AccelerationStatus.DEVICE_CAPABLE_RUNTIME_LOAD_FAILED ->
                    "QNN runtime files were found, but native load probe failed: $loadMessage"
                AccelerationStatus.DEVICE_CAPABLE_HTP_TRANSPORT_BLOCKED ->
                    "The NPU runtime loads, but its device transport is blocked: $htpTransportMessage"
                else -> "QNN 视觉入口已开放；以模型包真实 graph smoke 结果为准。"
            },
            8,
        )

        // Follows the same conditions as runtimeReadiness, but LOAD_FAILED is checked before the
        // architecture mismatch here. The same runtime can therefore be UNVERIFIED for the LiteRT
        // entry and LOAD_FAILED for this one.
        val sdCapability = if (!qnnRuntimeStatus.hasQnnLibraries) {
            // The final argument is 12 on Snapdragon devices and 8 otherwise, in every branch of
            // this entry.
            AccelerationCapability(
                if (isSnapdragonDevice) "SD1.5 / SDXL QNN 生图" else "SD1.5 QNN 生图",
                "qnn_htp",
                AccelerationStatus.DEVICE_CAPABLE_RUNTIME_MISSING,
                "设备满足 QNN 生图候选条件；需认证完整生图包并打包 QNN runtime 后启用。",
                if (isSnapdragonDevice) 12 else 8,
            )
        } else {
            if (qnnRuntimeStatus.loadState == ProbeState.LOAD_FAILED) {
                AccelerationCapability(
                    if (isSnapdragonDevice) "SD1.5 / SDXL QNN image" else "SD1.5 QNN image",
                    "qnn_htp",
                    AccelerationStatus.DEVICE_CAPABLE_RUNTIME_LOAD_FAILED,
                    "QNN runtime files were found, but native load probe failed: $loadMessage",
                    if (isSnapdragonDevice) 12 else 8,
                )
            } else if (!qnnRuntimeStatus.isPreferredHtpArch) {
                AccelerationCapability(
                    if (isSnapdragonDevice) "SD1.5 / SDXL QNN image" else "SD1.5 QNN image",
                    "qnn_htp",
                    AccelerationStatus.DEVICE_CAPABLE_RUNTIME_UNVERIFIED,
                    "已发现 HTP V${qnnRuntimeStatus.preferredHtpVersion} runtime，但设备需要 HTP V${qnnRuntimeStatus.requiredHtpVersion}；请安装匹配的 QNN/HTP 包后重试。",
                    if (isSnapdragonDevice) 12 else 8,
                )
            } else if (!qnnRuntimeStatus.isLoadable) {
                AccelerationCapability(
                    if (isSnapdragonDevice) "SD1.5 / SDXL QNN image" else "SD1.5 QNN image",
                    "qnn_htp",
                    AccelerationStatus.DEVICE_CAPABLE_RUNTIME_UNVERIFIED,
                    "QNN runtime files were found, but native load probe has not passed yet.",
                    if (isSnapdragonDevice) 12 else 8,
                )
            } else if (qnnRuntimeStatus.hasCdspRpcLinkError) {
                AccelerationCapability(
                    if (isSnapdragonDevice) "SD1.5 / SDXL QNN image" else "SD1.5 QNN image",
                    "qnn_htp",
                    AccelerationStatus.DEVICE_CAPABLE_HTP_TRANSPORT_BLOCKED,
                    "The NPU runtime loads, but its device transport is blocked: $htpTransportMessage",
                    if (isSnapdragonDevice) 12 else 8,
                )
            } else {
                AccelerationCapability(
                    if (isSnapdragonDevice) "SD1.5 / SDXL QNN 生图" else "SD1.5 QNN 生图",
                    "qnn_htp",
                    AccelerationStatus.EXPERIMENTAL_READY,
                    "QNN 生图入口已开放；以当前模型包真实 1-step graph smoke 结果为准。",
                    if (isSnapdragonDevice) 12 else 8,
                )
            }
        }

        // Each note is added independently, so several can appear together. Their order follows
        // the checks below.
        val notes = buildList {
            if (socModel.isNotBlank()) {
                // The marketing name is always looked up as Snapdragon here, even when socFamily
                // is something else.
                add("SoC: ${chipsetMarketingName(socModel, SocFamily.Snapdragon)}")
            }
            if (npuHtpClass.isNotBlank()) {
                add("NPU：$npuHtpClass")
            }
            if (!isSnapdragonDevice) {
                add("设备族仅用于推荐；若存在完整 coherent QNN runtime，仍交由真实 native graph smoke 判定。")
            }
            if (!qnnRuntimeStatus.hasQnnLibraries) {
                add("QNN runtime is not packaged yet; do not claim active NPU execution.")
            }
            // Only shown when libraries exist, so it never duplicates the "not packaged" note
            // above.
            if (qnnRuntimeStatus.hasQnnLibraries && !qnnRuntimeStatus.isLoadable) {
                add("QNN runtime is not load-verified yet; do not enter NPU smoke.")
            }
            if (qnnRuntimeStatus.hasCdspRpcLinkError) {
                add("Snapdragon NPU device transport is blocked; keep the entry visible and report the real graph smoke result.")
            }
            if (qnnRuntimeStatus.hasQnnLibraries && !qnnRuntimeStatus.isPreferredHtpArch) {
                add("QNN HTP V${qnnRuntimeStatus.preferredHtpVersion} does not match the device-required HTP V${qnnRuntimeStatus.requiredHtpVersion}; do not advertise NPU execution.")
            }
        }

        // isSnapdragonDevice is passed for two consecutive constructor parameters.
        val accelerationProfile = DeviceAccelerationProfile(
            deviceTier,
            socModel,
            npuHtpClass,
            qnnRuntimeStatus,
            mnnCpuCapability,
            litertCapability,
            sdCapability,
            isSnapdragonDevice,
            isSnapdragonDevice,
            notes,
        )

        // Estimate big cores from each CPU's max frequency
        val cpuDir = File("/sys/devices/system/cpu")
        // Matches only cpu<N> directories, skipping siblings such as cpufreq or cpuidle. listFiles
        // returns null if the directory cannot be read, and this falls through to the fallback
        // below.
        val cpuFiles = cpuDir.listFiles { f -> f.isDirectory && f.name.matches(Regex("cpu\\d+")) }

        val maxFreqs = cpuFiles?.mapNotNull { cpuData ->
            val freqFile = File(cpuData, "cpufreq/cpuinfo_max_freq")
            // Cores whose max-frequency file is missing or not numeric are skipped by mapNotNull
            // instead of being counted as zero.
            val freq = runCatching { freqFile.readText(Charsets.UTF_8).trim().toLong() }.getOrNull()
            freq
        }

        val freqs = maxFreqs ?: emptyList()
        // With fewer than two readable frequencies it guesses half the cores, with a minimum of 1;
        // for example, 8 CPUs give 4.
        val detectedBigCores = if (freqs.size < 2) {
            Math.max(1, cpuCount / 2)
        } else {
            val sortedFreqs = freqs.sorted()
            // Takes the upper median. For sorted kHz values [1800000 x4, 2400000 x3, 3000000] the
            // size is 8, so index 4 gives 2400000, and four cores are counted as big. The count is
            // clamped to 1..cpuCount.
            val median = sortedFreqs[sortedFreqs.size / 2]
            freqs.count { it >= median }.coerceIn(1, cpuCount)
        }

        val snapshot = memory

        return DeviceProfile(
            manufacturer,
            model,
            socFamily,
            cpuCount,
            detectedBigCores,
            snapshot.totalBytes,
            snapshot.availableBytes,
            storageFreeBytes,
            Build.VERSION.SDK_INT,
            thermal,
            batteryPercent,
            isCharging,
            batteryTemperatureC,
            abis,
            abis.firstOrNull().orEmpty(),
            snapshot.advertisedBytes,
            snapshot.thresholdBytes,
            snapshot.lowMemory,
            snapshot.procMemAvailableBytes,
            snapshot.procMemFreeBytes,
            snapshot.procCachedBytes,
            maxOf(0L, snapshot.procCachedBytes - snapshot.procShmemBytes) + snapshot.procSReclaimableBytes,
            snapshot.procSwapFreeBytes,
            snapshot.procSwapTotalBytes,
            snapshot.effectiveThresholdBytes(),
            accelerationProfile,
        )
    }

    /**
     * The extension is only visible inside this class, where the buildList block above uses it on
     * its receiver list.
     */
    private companion object {
        // Adds the root and its immediate subdirectories
        fun MutableList<File>.addDirectoryTree(root: File) {
            add(root)
            // Goes one level deep only; grandchildren are not added. A missing or unreadable root
            // makes listFiles return null, so only the root itself is added.
            root.listFiles()
                ?.filter { it.isDirectory }
                ?.forEach { add(it) }
        }
    }
}
