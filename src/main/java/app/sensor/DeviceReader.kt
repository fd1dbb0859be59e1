/*
 * Turns one-shot device reads into SensorResult values: the last known location, a single reading
 * from a motion or environment sensor, a daily step figure, and a torch switch. Each public
 * suspend method runs its checks in a fixed order: the system service exists, the needed
 * permission or user flag is on, and the hardware is present. At the first failing check it
 * returns a RefusedResult with an error code and a user-facing message. Sensor and torch reads
 * turn listener callbacks into coroutines with suspendCancellableCoroutine and unregister the
 * listener on resume, cancellation or timeout. The only state kept across calls is the step
 * baseline, stored in the preferences held by the access store.
 */
package app.sensor

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.device.DeviceAccessPrefs
import app.work.CursorUtil
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the last known location, sensor values and the step count, and
 * switches the torch. Every request yields a [SensorResult].
 */
internal class DeviceReader(
    context: Context,
    private val accessStore: DeviceAccessPrefs,
) {
    /**
     * Holding the application context keeps the reader from retaining a shorter-lived caller
     * context. Each manager is null when the service lookup returns nothing of the expected type,
     * and every method checks for that first.
     */
    private val appContext = context.applicationContext
    private val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    private val cameraManager = appContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager

    /**
     * Returns the last known location. No new location request is started.
     */
    suspend fun readLastLocation(cap: SensorCapability): SensorResult {
        val lm = locationManager
            ?: return RefusedResult(ErrorCode.LOCATION_UNAVAILABLE, "设备没有定位服务。", null)
        val ctx = appContext
        // Either fine or coarse permission is enough, and the check does not tell them apart, so a
        // coarse-only grant still reaches the provider lookup.
        val granted =
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        if (!granted) return RefusedResult(
            ErrorCode.PERMISSION_MISSING,
            "读取最近已知位置需要「${cap.permissionLabel}」权限。",
            "在系统设置 → 应用 → MCA → 权限中允许「${cap.permissionLabel}」。",
        )
        // From API 28 the manager reports the global location switch directly. Older releases
        // count location as on if the network or GPS provider is enabled. Any exception from these
        // calls is treated as off.
        val locationEnabled = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lm.isLocationEnabled
            } else {
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        }.getOrDefault(false)
        if (!locationEnabled) {
            return RefusedResult(
                ErrorCode.LOCATION_UNAVAILABLE,
                "系统定位已关闭，无法读取最近已知位置。",
                "在系统设置中打开「位置信息」。",
            )
        }
        // Only enabled providers are asked for their cached fix, on the IO dispatcher. A provider
        // that throws or has no fix is dropped, and the newest fix by its time field wins. For
        // example, a network fix at time 1000 beats a GPS fix at time 900. If no fix remains, a
        // refusal is returned.
        val loc: Location = withContext(Dispatchers.IO) {
            lm.getProviders(true)
                .mapNotNull { provider -> runCatching { lm.getLastKnownLocation(provider) }.getOrNull() }
                .maxByOrNull { it.time }
        } ?: return RefusedResult(
            ErrorCode.LOCATION_UNAVAILABLE,
            "没有可用的最近已知位置。",
            "请先在地图类应用中获得一次定位，或打开系统定位。",
        )

        // The detail text names the provider, using "unknown" when it is null, and marks the value
        // as a cached location rather than a fresh one.
        val body = "来源 ${loc.provider ?: "unknown"}，最近已知位置，未发起新定位"
        return CursorUtil.sampleResult(
            cap,
            SensorSample(loc.latitude, loc.longitude, loc.accuracy, loc.time, body),
        )
    }

    /**
     * Waits for a single sensor event, bounded by a timeout. Motion sensors
     * report the magnitude of their vector, the others their first value.
     */
    suspend fun readSensorValue(cap: SensorCapability): SensorResult {
        val sm = sensorManager
            ?: return RefusedResult(ErrorCode.SENSOR_UNAVAILABLE, "设备没有传感器服务。", null)
        // Only these five kinds map to a framework sensor type. Any other kind, TORCH among them,
        // is refused here.
        val androidType = when (cap.type) {
            SensorKind.LIGHT -> Sensor.TYPE_LIGHT
            SensorKind.GYROSCOPE -> Sensor.TYPE_GYROSCOPE
            SensorKind.MAGNETOMETER -> Sensor.TYPE_MAGNETIC_FIELD
            SensorKind.ACCELEROMETER -> Sensor.TYPE_ACCELEROMETER
            SensorKind.PRESSURE -> Sensor.TYPE_PRESSURE
            else -> return RefusedResult(ErrorCode.SENSOR_UNAVAILABLE, "「${cap.displayName}」不是单值传感器。", null)
        }
        val sensor = sm.getDefaultSensor(androidType)
            ?: return RefusedResult(ErrorCode.SENSOR_UNAVAILABLE, "设备没有「${cap.displayName}」传感器。", null)

        // The wait is capped at SENSOR_TIMEOUT_MS. On timeout, withTimeoutOrNull cancels the inner
        // coroutine, which runs the cancellation handler and unregisters the listener. It then
        // yields null, and a refusal is returned.
        val event = withTimeoutOrNull(SENSOR_TIMEOUT_MS) {
            suspendCancellableCoroutine<RawSample?> { cont ->
                val listener = object : SensorEventListener {
                    override fun onSensorChanged(e: SensorEvent) {
                        // The isActive check stops a second event, delivered before unregistration
                        // takes effect, from resuming the continuation twice. The values array is
                        // copied because the framework may reuse the event object.
                        if (cont.isActive) {
                            sm.unregisterListener(this)
                            cont.resume(RawSample(System.currentTimeMillis(), e.values.copyOf()))
                        }
                    }
                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
                cont.invokeOnCancellation { sm.unregisterListener(listener) }
            }
        } ?: return RefusedResult(
            ErrorCode.SENSOR_UNAVAILABLE,
            "「${cap.displayName}」在 ${SENSOR_TIMEOUT_MS}ms 内没有返回数据。",
            null,
        )

        val v = event.values
        // Motion sensors report the Euclidean length of their vector. Light and pressure report
        // their first value, or null when the array is empty.
        val scalar = when (cap.type) {
            SensorKind.GYROSCOPE,
            SensorKind.MAGNETOMETER,
            SensorKind.ACCELEROMETER -> magnitude(v)
            else -> v.firstOrNull()?.toDouble()
        }
        // Only motion sensors get a detail string with their three axes; getOrNull prints null for
        // a missing axis instead of throwing.
        val motionSummary = if (cap.type in motionSensors) {
            "三轴合矢量（x=${v.getOrNull(0)} y=${v.getOrNull(1)} z=${v.getOrNull(2)}）"
        } else {
            null
        }
        return CursorUtil.sampleResult(
            cap,
            SensorSample(scalar, event.timestampMillis, motionSummary),
        )
    }

    /**
     * Read accumulated steps since the last boot, then subtract a stored
     * baseline for "today". The baseline is taken from the first read of a
     * given calendar day; reboot drops the cumulative counter and we reset the
     * baseline.
     */
    suspend fun readStepCount(cap: SensorCapability): SensorResult {
        val sm = sensorManager
            ?: return RefusedResult(ErrorCode.SENSOR_UNAVAILABLE, "设备没有传感器服务。", null)
        val ctx = appContext
        // The activity permission is checked only on API 29 and later; earlier releases reach the
        // sensor lookup without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACTIVITY_RECOGNITION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return RefusedResult(
                ErrorCode.PERMISSION_MISSING,
                "读取步数需要「${cap.permissionLabel}」权限。",
                "在系统设置 → 应用 → MCA → 权限中允许「${cap.permissionLabel}」。",
            )
        }
        val sensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            ?: return RefusedResult(ErrorCode.SENSOR_UNAVAILABLE, "设备没有计步传感器。", null)
        // Same single-event wait as in readSensorValue, with the same timeout and the same
        // unregistration on the first event or on cancellation.
        val event = withTimeoutOrNull(SENSOR_TIMEOUT_MS) {
            suspendCancellableCoroutine<RawSample?> { cont ->
                val listener = object : SensorEventListener {
                    override fun onSensorChanged(e: SensorEvent) {
                        if (cont.isActive) {
                            sm.unregisterListener(this)
                            cont.resume(RawSample(System.currentTimeMillis(), e.values.copyOf()))
                        }
                    }
                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
                cont.invokeOnCancellation { sm.unregisterListener(listener) }
            }
        } ?: return RefusedResult(
            ErrorCode.SENSOR_UNAVAILABLE,
            "计步传感器在 ${SENSOR_TIMEOUT_MS}ms 内没有返回数据。",
            null,
        )

        // The counter's first value, a float count since boot, is truncated to Int; an empty array
        // leaves it null.
        val cumulative = event.values.firstOrNull()?.toInt()
        val today = LocalDate.now().toEpochDay()
        val prefs = accessStore.prefs
        // Both keys default to MIN_VALUE sentinels, so the baseline is null unless both a counter
        // and a day have been stored.
        val baseline = StepBaseline(
            counter = prefs.getInt(KEY_BASELINE_COUNTER, Int.MIN_VALUE),
            epochDay = prefs.getLong(KEY_BASELINE_DAY, Long.MIN_VALUE),
        ).takeIf { it.counter != Int.MIN_VALUE && it.epochDay != Long.MIN_VALUE }
        // No baseline, a baseline from another day, or a counter below the baseline each give 0
        // steps and store today's reading as the new baseline. Otherwise the result is the
        // difference. Example: with a baseline of 1000 today, a reading of 1500 gives 500. A
        // reading of 200 the same day gives 0 and re-bases at 200. A missing or negative reading
        // gives 0 and leaves the stored values untouched.
        val daily = if (cumulative != null && cumulative >= 0) {
            if (baseline == null) {
                DailySteps(0, StepBaseline(cumulative, today), "从今天首次读取开始计数（已记录基线）")
            } else if (baseline.epochDay != today) {
                DailySteps(0, StepBaseline(cumulative, today), "已跨日，今日步数从 0 重新累计")
            } else if (cumulative < baseline.counter) {
                DailySteps(0, StepBaseline(cumulative, today), "步数计数器已重置，今日步数从 0 重新累计")
            } else {
                // The difference is clamped to 0..1,000,000 and no new baseline is stored, so
                // later reads on the same day keep counting from the first one.
                DailySteps(
                    (cumulative - baseline.counter).coerceIn(0, 1_000_000),
                    null,
                    "今日累计（自本应用今日首次读取起）",
                )
            }
        } else {
            DailySteps(0, null, "系统没有返回步数计数器")
        }
        // Day and counter are written in one editor with apply. The in-memory preferences update
        // at once, so the next read sees the new baseline.
        daily.nextBaseline?.let { next ->
            prefs.edit()
                .putLong(KEY_BASELINE_DAY, next.epochDay)
                .putInt(KEY_BASELINE_COUNTER, next.counter)
                .apply()
        }

        return CursorUtil.sampleResult(
            cap,
            SensorSample(
                daily.steps.toDouble(),
                event.timestampMillis,
                daily.detail,
            ),
        )
    }

    /** Turn the torch on or off. Requires the user-controlled torch flag. */
    suspend fun setTorch(onEnabled: Boolean): SensorResult {
        // The user flag is checked before any camera lookup, so a disabled torch is refused even
        // on devices without a flash.
        if (!accessStore.isSensorEnabled(SensorKind.TORCH)) {
            return RefusedResult(
                ErrorCode.NOT_GRANTED,
                "「手电筒」未在设置中授权，DSH 不能开关闪光灯。",
                "在 MCA 设置 → 隐私与数据 → 设备传感器与位置中打开「手电筒」。",
            )
        }
        val cm = cameraManager
            ?: return RefusedResult(ErrorCode.TORCH_UNAVAILABLE, "设备没有相机服务，无法控制闪光灯。", null)
        // Picks the first camera id whose characteristics report a flash. An exception while
        // listing cameras or reading characteristics counts as having no flash.
        val cameraId = runCatching {
            cm.cameraIdList.firstOrNull { id ->
                cm.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull()
            ?: return RefusedResult(ErrorCode.TORCH_UNAVAILABLE, "设备没有可用的闪光灯。", null)

        // Declared outside the suspending block so the finally clause can unregister the callback
        // however the wait ends, including the early return on null.
        var torchCallback: CameraManager.TorchCallback? = null
        try {
            // Resumes with the reported torch state for the chosen camera. It resumes with null
            // when that camera's torch becomes unavailable or setTorchMode throws. Callbacks for
            // other cameras are ignored.
            val result = withContext(Dispatchers.IO) {
                suspendCancellableCoroutine<Boolean?> { cont ->
                    // The callback reports both confirmation and failure; a failed
                    // switch resumes with null.
                    val callback =
                        object : CameraManager.TorchCallback() {
                            override fun onTorchModeChanged(camera: String, enabled: Boolean) {
                                if (camera == cameraId && enabled == onEnabled && cont.isActive) cont.resume(enabled)
                            }
                            override fun onTorchModeUnavailable(camera: String) {
                                if (camera == cameraId && cont.isActive) cont.resume(null)
                            }
                        }
                    torchCallback = callback
                    cm.registerTorchCallback(callback, Handler(Looper.getMainLooper()))
                    runCatching { cm.setTorchMode(cameraId, onEnabled) }
                        .onFailure { if (cont.isActive) cont.resume(null) }
                    cont.invokeOnCancellation { cm.unregisterTorchCallback(callback) }
                }
            } ?: return RefusedResult(
                ErrorCode.TORCH_UNAVAILABLE,
                "闪光灯当前不可用（可能被其它应用占用，或系统拒绝了切换）。",
                null,
            )
            // The state passed on is the one the callback reported, not the requested onEnabled
            // value.
            return ToggledResult(TorchState(result))
        } finally {
            // Wrapped in runCatching because the cancellation handler may already have
            // unregistered this callback.
            torchCallback?.let { callback -> runCatching { cm.unregisterTorchCallback(callback) } }
        }
    }

    /**
     * Sums the squares of all entries, then takes the square root; values 3, 4, 0 give 5.0, and an
     * empty array gives 0.0.
     */
    private fun magnitude(values: FloatArray): Double {
        var sum = 0.0
        values.forEach { v -> sum += v.toDouble() * v }
        return sqrt(sum)
    }

    private companion object {
        /**
         * Bounds both single-event waits, in milliseconds, and appears in the timeout messages.
         */
        const val SENSOR_TIMEOUT_MS = 2000L
        /**
         * Keys for the stored step baseline. If they change, the stored baseline is no longer
         * found, and the next read re-bases at 0 steps.
         */
        const val KEY_BASELINE_COUNTER = "sensor.step_baseline_counter"
        const val KEY_BASELINE_DAY = "sensor.step_baseline_day"
    }
}

/**
 * Kinds that get the per-axis detail in readSensorValue. This set matches the branch that uses
 * magnitude, so both need updating together when a kind is added.
 */
private val motionSensors: Set<SensorKind> =
    setOf(SensorKind.ACCELEROMETER, SensorKind.GYROSCOPE, SensorKind.MAGNETOMETER)
