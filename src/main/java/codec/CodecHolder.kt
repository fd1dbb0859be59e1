/*
 * Holds one delegate object and forwards each interface call to it, casting it to the type that
 * call needs. The constructor fixes both kind and delegate, so a caller may only use the methods
 * that match the constructor it chose; any other method fails its cast with a ClassCastException.
 * The methods fall into groups: Provider-backed crypto factories, byte-buffer writes and resets,
 * tag and length encoding with matching size counters (R, S and T agree with f0, j0 and k0), fling
 * decay math, stop-settlement and remote-cancel outcomes, and JSON-RPC id parsing.
 */
package codec

import agent.AgentModelAttemptRef
import ah.q_2
import ah.x_2
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.internal.fido.d2_2
import com.google.android.gms.internal.fido.h2_2
import com.google.android.gms.internal.fido.j2_2
import com.google.android.gms.internal.fido.m9_2
import com.google.android.gms.internal.fido.v7_2
import com.ralbetro.mca.EngineWrapper
import com.ralbetro.mca.RuntimeProfileStore
import dh.t1_2
import app.chat3.ImageEditingViewPoint
import app.chat3.ImageEditingViewRect
import app.chat3.NormalizedImagePoint
import java.io.IOException
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import mcp.JsonValue
import mcp.AppLogger
import mcp.NumberId
import mcp.NumberValue
import mcp.ObjectValue
import mcp.RequestId
import java.util.concurrent.atomic.AtomicLong as RequestIdCounter
import mcp.StringId
import mcp.StringValue
import kotlin.math.abs
import kotlin.math.exp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import outcome.StopConfirmed
import outcome.StopFailed
import app.inference.StoppingUnknownState
import app.inference.ActivityState
import app.inference.DispatchResult
import app.inference.NotDispatched
import app.inference.ReleasedEvidence
import agent.lease.Outcome
import agent.lease.WaitTimedOut
import app.inference.UnknownRequestState
import settle.awaitStopSettlement as readStopSettlement
import agent.lease.Confirmed
import agent.lease.Unknown
import status.RemoteStopReason

// Holds a single delegate whose type is selected by [kind].
class CodecHolder : fj.l_2, f1.d_2, kg.e_2, fj.a_2, mk.b_2, o.x_2,
    com.google.android.gms.common.api.internal.f_2, te.m_2<Any?, Any?>, ng.m_2 {

    /**
     * Set once by the constructor; O and toString branch on it, so kinds 1, 27 and 28 must keep
     * the delegate types those branches cast to.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable: a replaces a null delegate with a new mj.g on first use, so its type can change
     * after construction.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * flag is never read and delegate stays null, so only methods that assign or tolerate a null
     * delegate work on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 17 delegate: the n.z0_2 that C, D, r and v read their fling figures from.
     */
    constructor(density: g3.c_2) {
        this.kind = 17
        this.delegate = n.z0_2(n.k1_2.a, density)
    }

    /**
     * Kind 26: builds one row of o.p_2 arcs per gap between consecutive time points. For arcModes
     * [1, 3, 3, 0] the modes become 1, 2, 1, 3, because each 3 flips the direction left by the
     * previous 1, 2 or 3.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        this.kind = 26
        // Modes 1 and 2 set the direction, mode 3 flips the last one; 0, 4 and 5 keep it.
        var lastDirection = 1
        var mode = 1
        // timePoints.size - 1 segments; values needs at least timePoints.size rows and arcModes at
        // least that many minus one entries.
        val _result = Array<Array<o.p_2>?>(timePoints.size - 1) { i ->
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                3 -> {
                    lastDirection = if (lastDirection != 1) 1 else 2
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start: FloatArray = values[i]
            val end: FloatArray = values[i + 1]
            val startTime: Float = timePoints[i]
            val endTime: Float = timePoints[i + 1]
            // Each arc takes one (x, y) pair from the start row and the same pair from the end
            // row, so a row of 4 values gives 2 arcs spanning startTime to endTime.
            Array(start.size / 2 + (start.size % 2)) { j ->
                val index: Int = j * 2
                o.p_2(mode, startTime, endTime, start[index], start[index + 1], end[index], end[index + 1])
            }
        }
        delegate = _result
    }

    /**
     * Kinds 4, 5, 6 and 12 get their own delegates; every other kind, including 1 used by
     * toString, gets a j2.x1_2.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> this.delegate = RequestIdCounter(0)
            5 -> this.delegate = jj.g()
            6 -> {
                val valuesStore = f1.c_2()
                this.delegate = valuesStore
                // The store is entered only while s is false; a second entry with X already true
                // is reported through g1.a_2.a before a() runs again and X is set.
                if (!valuesStore.s) {
                    if (valuesStore.X) {
                        g1.a_2.a("ManagedValuesStore tried to enter composition twice. " +
                                "Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    valuesStore.a()
                    valuesStore.X = true
                }
            }
            12 -> this.delegate = bc.a1_2(3)
            else -> this.delegate = j2.x1_2(j2.l_2.a)
        }
    }

    constructor(store: RuntimeProfileStore) {
        this.kind = 14
        this.delegate = store
    }

    /**
     * Kind 27: one o.y_2 per index of the curve, each built from the same two floats and that
     * index's curve value; O picks one by index.
     */
    constructor(first: Float, second: Float, curve: o.o_2) {
        this.kind = 27
        this.delegate = Array(curve.b()) { i -> o.y_2(first, second, curve.a(i)) }
    }

    /**
     * Kind 28: a single o.y_2 with a fixed 0.01f, which O returns whatever index it gets.
     */
    constructor(first: Float, second: Float) {
        this.kind = 28
        this.delegate = o.y_2(first, second, 0.01f)
    }

    companion object {
        /**
         * Counts the bytes f0 writes for a length: 1 below 128, otherwise one count byte plus one
         * byte per 8 bits. For 300, the shift reaches zero on the second pass, giving 3.
         */
        @JvmStatic
        fun R(length: Int): Int {
            if (length < 128) {
                return 1
            }
            var rem = length
            var n = 2
            while (true) {
                rem = rem ushr 8
                if (rem == 0) {
                    return n
                }
                n++
            }
        }

        /**
         * Total encoded size: length bytes from R, one tag byte only when z is true (matching k0,
         * which writes the tag only then), and the content itself.
         */
        @JvmStatic
        fun S(length: Int, z: Boolean): Int = R(length) + (if (z) 1 else 0) + length

        /**
         * Counts the bytes j0 writes for a tag: 1 below 31, otherwise one lead byte plus one byte
         * per 7 bits. For 200 it returns 3; for 31 it returns 2.
         */
        @JvmStatic
        fun T(tag: Int): Int {
            if (tag < 31) {
                return 1
            }
            var rem = tag
            var n = 2
            while (true) {
                rem = rem ushr 7
                if (rem == 0) {
                    return n
                }
                n++
            }
        }

        /**
         * Returns null when id is absent, equals AppLogger.INSTANCE, is a string that q_2.J0
         * accepts, or is any other JSON type; only a number literal that x_2.r0 cannot read makes
         * it throw.
         */
        @JvmStatic
        fun parseRequestId(message: ObjectValue): RequestId? {
            val id: JsonValue? = message.fields["id"] as JsonValue?
            if (id != null && id != AppLogger.INSTANCE) {
                if (id is NumberValue) {
                    val number = x_2.r0(id.literal) ?: throw IllegalArgumentException("JSON-RPC id is not an integer")
                    return NumberId(number.toLong())
                }
                if (id is StringValue) {
                    var text: String? = id.value
                    if (q_2.J0(text)) {
                        text = null
                    }
                    if (text != null) {
                        return StringId(text)
                    }
                }
            }
            return null
        }
    }

    override fun A(): Int = (delegate as jj.g).size()

    override fun B(descriptor: we.w_2, data: Any?): Any? = null

    /**
     * Fling duration in nanoseconds: the exponential gives milliseconds, which are truncated to a
     * whole number before being multiplied by 1,000,000.
     */
    override fun C(velocity: Float): Long =
        (exp((delegate as n.z0_2).b(velocity) / (n.a1_2.a - 1.0)) * 1000.0).toLong() * 1000000L

    /**
     * End position of the fling: the decay distance, signed by the velocity's direction, added to
     * initialValue; zero velocity leaves initialValue unchanged.
     */
    override fun D(initialValue: Float, velocity: Float): Float {
        val sensitivity = delegate as n.z0_2
        val b = sensitivity.b(velocity)
        val d: Double = n.a1_2.a
        val scale = sensitivity.a * sensitivity.s
        val distance = (exp(d / (d - 1.0) * b) * scale).toFloat()
        return Math.signum(velocity) * distance + initialValue
    }

    override fun E(algorithm: String): AlgorithmParameters = AlgorithmParameters.getInstance(algorithm, delegate as Provider)

    override fun F(algorithm: String): Signature = Signature.getInstance(algorithm, delegate as Provider)

    override fun G(data: Any?, descriptor: we.a0_2): Any? = null

    override fun H(descriptor: we.r0_2, data: Any?): Any? = null

    override fun I(descriptor: we.j0_2, data: Any?): Any? = K(descriptor, data)

    override fun J(algorithm: String): KeyFactory = KeyFactory.getInstance(algorithm, delegate as Provider)

    override fun K(descriptor: te.t_2, data: Any?): Any? = ne.i0_2(delegate as ne.g0_2, descriptor)

    /**
     * An unattached node is only reported through g2.a_2.b; the add still goes ahead afterwards,
     * and Y treats remove the same way.
     */
    fun L(node: j2.f0_2) {
        if (!node.G()) g2.a_2.b("DepthSortedSet.add called on an unattached node")
        (delegate as j2.x1_2).add(node)
    }

    fun M(index: Int, z: Boolean) {
        val states = delegate as bc.a1_2
        if (z) states.a(index)
    }

    /**
     * Maps the engine's settlement read to an Outcome: Confirmed only when the settlement names
     * this same requestId, WaitTimedOut while the stop is still unwinding, and Unknown for bad
     * input, read failures, mismatched owners and any other state.
     */
    suspend fun awaitStopSettlement(attempt: AgentModelAttemptRef, requestId: String, timeoutMs: Long): Outcome {
        if (q_2.J0(requestId)) {
            return Unknown("attempt ${attempt.attemptId} has no engine request id")
        }
        if (timeoutMs <= 0L) {
            return Unknown("stop settlement timeout must be positive, got ${timeoutMs}ms")
        }
        val startedAt = System.currentTimeMillis()
        val settlement: DispatchResult
        try {
            // Cancellation is caught first and rethrown so that coroutine cancellation is never
            // turned into an Unknown by the catch-all below.
            settlement = readStopSettlement((delegate as EngineWrapper).engine, requestId, timeoutMs)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = e.message?.takeUnless { q_2.J0(it) } ?: e.javaClass.simpleName
            return Unknown("engine stop settlement read failed: " + q_2.j1(200, message))
        }
        // A wall clock that steps backwards during the read would give a negative figure; it is
        // clamped to 0.
        val measured = System.currentTimeMillis() - startedAt
        val elapsedMs = if (measured >= 0L) measured else 0L
        return when (settlement) {
            is ReleasedEvidence -> {
                // A release recorded for another request proves nothing about this one, so it
                // yields Unknown instead of Confirmed.
                val owner = settlement.identity.requestId
                if (owner == requestId) {
                    Confirmed(settlement.evidence, elapsedMs)
                } else {
                    Unknown("engine released settlement belongs to request '$owner', not '$requestId'")
                }
            }
            is NotDispatched -> {
                val identity = settlement.identity
                if (identity.requestId == requestId) {
                    Confirmed(
                        "engine stream returned before native dispatch (runtime=${identity.runtime}, loadIncarnation=${identity.loadIncarnation})",
                        elapsedMs
                    )
                } else {
                    Unknown("engine not-dispatched settlement belongs to request '${identity.requestId}', not '$requestId'")
                }
            }
            // The native stop is still unwinding when the wait ends: a timed-out wait, activity ACTIVE.
            is StoppingUnknownState -> WaitTimedOut(elapsedMs, null, ActivityState.ACTIVE.name)
            is UnknownRequestState -> Unknown("native generation is not proven quiet (activity=UNKNOWN): runtime provided no non-blocking native activity evidence")
            else -> Unknown("unrecognised engine stop settlement: $settlement")
        }
    }

    /**
     * Kind 27 indexes the curve's array, kind 28 ignores index, and any other kind casts the whole
     * delegate, which has to be an o.w_2.
     */
    @Suppress("UNCHECKED_CAST")
    fun O(index: Int): o.w_2 {
        return when (kind) {
            27 -> (delegate as Array<o.y_2>)[index]
            28 -> delegate as o.y_2
            else -> delegate as o.w_2
        }
    }

    fun P(): ki.z0_2 = ki.z0_2(delegate as OutputStream, 9)

    fun Q(): ki.l1_2 = ki.l1_2(delegate as OutputStream, 9)

    fun U(): ml.v_2 = (delegate as ml.b0_2).d()

    suspend fun containsProfile(key: String): Boolean {
        // Any exception from find, cancellation included, propagates to the caller.
        return runCatching { (delegate as RuntimeProfileStore).find(key) != null }.getOrThrow()
    }

    /**
     * notifyViewVisibilityChanged exists only from API 27 on; on older releases the call is
     * skipped without any effect.
     */
    fun W(view: View, virtualId: Int, visible: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    fun Y(node: j2.f0_2): Boolean {
        if (!node.G()) g2.a_2.b("DepthSortedSet.remove called on an unattached node")
        return (delegate as j2.x1_2).remove(node)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun cancelRemote(slotName: String, config: RemoteComfyEndpoint, requestId: String?): Any {
        val targetedCancel = config.allowTargetedCancel
        val hasRequestId = requestId != null
        val cancelRequested = hasRequestId && targetedCancel
        val outcome = RemoteCancelPlan(
            if (!hasRequestId) "本机已停止等待；提交结果未知，远端可能仍在运行"
            else if (targetedCancel) "本机已停止等待；已请求 targeted cancel，但远端停止未确认"
            else "本机已停止等待；服务器未启用 targeted cancel，远端可能仍在运行",
            hasRequestId, cancelRequested
        )
        // Without a request id no remote call is made, so status stays null and the method returns
        // StopFailed.
        val status: Int? = if (requestId == null) {
            null
        } else {
            withContext(
                t1_2.s,
                RemoteCancelCall(outcome, requestId, slotName, config)
            )
        }
        if (requestId == null) {
            return StopFailed(RemoteStopReason.REMOTE_CANCEL_UNSUPPORTED, outcome.localStopDetail)
        }
        if (status == null || status != 200) {
            return StopFailed(RemoteStopReason.REMOTE_CANCEL_UNSUPPORTED, outcome.localStopDetail)
        }
        return StopConfirmed
    }

    /**
     * The mj.g engine is created on the first call and re-initialised with the new direction and
     * parameters on every call; i relies on a having run first.
     */
    override fun a(encrypting: Boolean, parameters: fj.c_2) {
        if (delegate as mj.g? == null) {
            delegate = mj.g(1)
        }
        (delegate as mj.g).a(encrypting, parameters)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun cancelTimeout(slotName: String, config: RemoteComfyEndpoint, requestId: String?): Any {
        if (requestId != null) {
            val targetedCancel = config.allowTargetedCancel
            val outcome = RemoteCancelPlan(
                if (targetedCancel) "本机已停止等待；已请求 targeted cancel，但远端停止未确认" else "本机已停止等待；服务器未启用 targeted cancel，远端可能仍在运行",
                true, targetedCancel
            )
            withContext(
                t1_2.s,
                RemoteCancelCall(outcome, requestId, slotName, config)
            )
        }
        return StopFailed(RemoteStopReason.REMOTE_TIMEOUT, "本机停止等待，远端状态未知")
    }

    /**
     * Wraps the callback and completion in a d2_2 binder and writes the binder, then the int 1,
     * then the API metadata into the service's parcel, which p0 sends with code 3. The write order
     * has to match what the receiving side reads.
     */
    override fun accept(client: Any?, source: Any?) {
        val callback = delegate as n8.a_2
        val completion = source as v8.g
        val binder = d2_2(callback, completion, 2)
        val service = (client as v7_2).i() as m9_2
        val metadata: ApiMetadata = j2_2.d()
        val parcel = service.o0()
        val classLoader: ClassLoader? = h2_2.a
        parcel.writeStrongBinder(binder)
        parcel.writeInt(1)
        metadata.writeToParcel(parcel, 0)
        service.p0(parcel, 3)
    }

    /**
     * size is read before reset clears the buffer, so the returned count is the number of bytes
     * copied into out at offset.
     */
    override fun b(offset: Int, out: ByteArray): Int {
        val buffer = delegate as jj.g
        val size = buffer.size()
        buffer.a(offset, out)
        reset()
        return size
    }

    /**
     * Maps a view point to 0..1 fractions of the rect. With left 10 and width 100, x 60 gives 0.5.
     * A point outside returns null unless force is set, in which case it is clamped to the edge.
     */
    fun normalizePoint(point: ImageEditingViewPoint, force: Boolean): NormalizedImagePoint? {
        val rect = delegate as ImageEditingViewRect
        if (!force && !rect.contains(point)) {
            return null
        }
        val d = (point.x - rect.left) / rect.width
        val d2 = (point.y - rect.top) / rect.height
        // NaN and infinities fail this check; a zero width or height produces them, and the check
        // throws IllegalArgumentException.
        require(abs(d) <= Double.MAX_VALUE && abs(d2) <= Double.MAX_VALUE) { "Normalized image coordinates must be finite." }
        return NormalizedImagePoint(d.coerceIn(0.0, 1.0), d2.coerceIn(0.0, 1.0))
    }

    override fun c(descriptor: we.k0_2, data: Any?): Any? {
        return K(descriptor, data)
    }

    suspend fun c0(block: suspend () -> Any?): Any? {
        return (delegate as ja.s_2).l_3.withLock { block() }
    }

    /** c0 under the name its Java frame (app.process.WorkerContinuation: the mutex and the block) re-enters. */
    suspend fun invokeSuspend(block: suspend () -> Any?): Any? = c0(block)

    override fun d(b: Byte) {
        (delegate as jj.g).write(b.toInt())
    }

    @Throws(IOException::class)
    fun d0(value: Int) {
        (delegate as OutputStream).write(value)
    }

    override fun e(algorithm: String): KeyPairGenerator = KeyPairGenerator.getInstance(algorithm, delegate as Provider)

    @Throws(IOException::class)
    fun e0(buf: ByteArray, off: Int, len: Int) {
        (delegate as OutputStream).write(buf, off, len)
    }

    override fun f(descriptor: we.h_2, data: Any?): Any? = null

    // Writes a length: a single byte below 128, otherwise a count byte followed by the length bytes.
    @Throws(IOException::class)
    fun f0(length: Int) {
        val out = delegate as OutputStream
        if (length < 128) {
            out.write(length)
            return
        }
        // Fills the array from the end. For 300 it stores 0x2C, then 0x01, then the count byte
        // 0x82 (2 or 0x80) before them, and writes those 3 bytes, matching R(300).
        var rem = length
        var n = 5
        val _result = ByteArray(5)
        while (true) {
            val pos = n - 1
            _result[pos] = rem.toByte()
            rem = rem ushr 8
            if (rem == 0) {
                n -= 2
                _result[n] = (5 - pos or 0x80).toByte()
                out.write(_result, n, 6 - pos)
                return
            }
            n = pos
        }
    }

    override fun g(descriptor: we.i0_2, data: Any?): Any? {
        val container = delegate as ne.g0_2
        val receivers = descriptor.k0()
        // -1 when receivers exist, otherwise the count of non-null D0 and E0 (0 to 2); together
        // with p0 this picks one of eight ne constructors.
        val size = if (!receivers.isEmpty()) -1 else (if (descriptor.D0 != null) 1 else 0) + (if (descriptor.E0 != null) 1 else 0)
        return if (descriptor.p0) {
            if (size == -1) {
                ne.q0(container, descriptor)
            } else if (size == 0) {
                ne.k0_2(container, descriptor)
            } else if (size == 1) {
                ne.m0_2(container, descriptor)
            } else if (size == 2) {
                ne.o0(container, descriptor)
            } else throw ce.a_2("Unsupported property: $descriptor")
        } else if (size == -1) {
            ne.q1_2(container, descriptor)
        } else if (size == 0) {
            ne.b1_2(container, descriptor)
        } else if (size == 1) {
            ne.e1_2(container, descriptor)
        } else if (size == 2) {
            ne.h1_2(container, descriptor)
        } else throw ce.a_2("Unsupported property: $descriptor")
    }

    @Throws(IOException::class)
    fun g0(elements: Array<ki.f_2>) {
        for (element in elements) {
            element.c().r(this, true)
        }
    }

    override fun h(algorithm: String): MessageDigest = MessageDigest.getInstance(algorithm, delegate as Provider)

    /**
     * Writes an element with a known length: tag if z, then the length, then the bytes. Its size
     * matches S(bytes.size, z) for tags below 256.
     */
    @Throws(IOException::class)
    fun h0(tag: Int, z: Boolean, bytes: ByteArray) {
        k0(tag, z)
        f0(bytes.size)
        e0(bytes, 0, bytes.size)
    }

    /**
     * Throws if a has not run yet, since the delegate is then still null; the input passes through
     * g, k and h in that order.
     */
    override fun i(length: Int, input: ByteArray): ByteArray {
        val engine = delegate as mj.g? ?: error("RSA engine not initialised")
        return engine.h(engine.k(engine.g(length, input)))
    }

    /**
     * Writes the 128 byte where a length would go, then the elements, then two zero bytes: the
     * indefinite-length form of ASN.1 BER, where the zero pair closes the contents.
     */
    @Throws(IOException::class)
    fun i0(z: Boolean, tag: Int, elements: Array<ki.f_2>) {
        k0(tag, z)
        d0(128)
        g0(elements)
        d0(0)
        d0(0)
    }

    override fun j(): Float {
        return 0f
    }

    // Writes an identifier; tag numbers of 31 and above follow in base-128 bytes.
    @Throws(IOException::class)
    fun j0(flags: Int, tag: Int) {
        val out = delegate as OutputStream
        if (tag < 31) {
            out.write(flags or tag)
            return
        }
        // For tag 200 it stores 0x48 (the low 7 bits), then 0x81 (the remaining bit with the
        // continuation flag), then flags or 0x1f, and writes those 3 bytes, matching T(200).
        val _result = ByteArray(6)
        var n = 5
        _result[5] = (tag and 0x7f).toByte()
        var rem = tag
        while (rem > 127) {
            rem = rem ushr 7
            n--
            _result[n] = (rem and 0x7f or 0x80).toByte()
        }
        n--
        _result[n] = (flags or 0x1f).toByte()
        out.write(_result, n, 6 - n)
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(classId: xf.b_2): kg.d_2? {
        for (descriptor in te.v_2.i(delegate as te.g0_2, classId.a) as ArrayList<te.d0_2>) {
            if (descriptor is lg.c_2) {
                val d = descriptor.s0.k(classId)
                if (d != null) {
                    return d
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun k0(tag: Int, z: Boolean) {
        if (z) d0(tag)
    }

    override fun l(): CertificateFactory = CertificateFactory.getInstance("X.509", delegate as Provider)

    @Throws(IOException::class)
    fun l0(element: ki.u_2) {
        element.r(this, true)
    }

    override fun lock() {
        (delegate as ReentrantLock).lock()
    }

    override fun m(descriptor: we.y_2, data: Any?): Any? = null

    @Throws(IOException::class)
    fun m0(elements: Array<ki.u_2>) {
        for (element in elements) {
            element.r(this, true)
        }
    }

    override fun n(descriptor: we.c0_2, data: Any?): Any? = null

    override fun o(algorithm: String): KeyGenerator = KeyGenerator.getInstance(algorithm, delegate as Provider)

    override fun p(algorithm: String): Cipher = Cipher.getInstance(algorithm, delegate as Provider)

    override fun q(descriptor: we.i_2, data: Any?): Any? = K(descriptor, data)

    /**
     * Velocity at play time: the fraction of the fling's duration picks a point on n.b_2.a, and
     * its second value is scaled by distance over duration and converted to units per second.
     */
    override fun r(initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val sensitivity = delegate as n.z0_2
        val info: n.y0_2 = sensitivity.a(initialVelocity)
        val d: Long = info.c
        val b: Float = n.b_2.a(if (d > 0L) playTimeMillis.toFloat() / d else 1.0f).b
        return Math.signum(info.a) * b * info.b / d * 1000.0f
    }

    override fun reset() {
        (delegate as jj.g).reset()
    }

    override fun t(algorithm: String): KeyAgreement = KeyAgreement.getInstance(algorithm, delegate as Provider)

    override fun u(algorithm: String): MessageDigest {
        val messageDigest = MessageDigest.getInstance(algorithm, delegate as Provider)
        return messageDigest
    }

    override fun unlock() {
        (delegate as ReentrantLock).unlock()
    }

    override fun update(bytes: ByteArray, offset: Int, length: Int) {
        (delegate as jj.g).write(bytes, offset, length)
    }

    /**
     * Position at play time: time is cut to whole milliseconds, the fraction is 1 when the
     * duration is not positive, and the curve's first value scales the signed distance.
     */
    override fun v(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val sensitivity = delegate as n.z0_2
        val info: n.y0_2 = sensitivity.a(initialVelocity)
        val d: Long = info.c
        val fraction: Float = if (d > 0L) playTimeMillis.toFloat() / d else 1.0f
        val distance: Float = info.b
        return Math.signum(info.a) * distance * n.b_2.a(fraction).a + initialValue
    }

    override fun w(descriptor: we.f_2, data: Any?): Any? = null

    override fun x(): String {
        return "NULL"
    }

    override fun y(algorithm: String): Mac = Mac.getInstance(algorithm, delegate as Provider)

    override fun z(descriptor: we.u_2, data: Any?): Any? = null

    /**
     * Only kind 1 shows the delegate's text; other kinds use the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                (delegate as j2.x1_2).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Re-entry of checkSettlement from its resumption frame (agent.lease.VContinuation). The first
     * commit holds only that frame, not checkSettlement's body, so no call ever starts it.
     */
    fun checkSettlement(value: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("checkSettlement was resumed without having been started")
}
