/*
 * Packs many unrelated jobs into one class whose integer kind picks the job, with three untyped
 * slots (primary, secondary, tertiary) holding that job's state. Each constructor fixes the kind
 * and fills the slots, and each method casts the slots back to the types its kind stored. The jobs
 * are: RSA, SM2 and EC signing and verifying; DSA and ECDSA checks; seeding a DRBG; a line reader
 * with a one-line lookahead; model download checksums and receipts; asset listing; a proot probe;
 * workflow launch; loudness codec tracking; and upgrade actions. Calling a method on a holder
 * built for another kind fails with a ClassCastException, so callers must pair the constructor and
 * method correctly.
 */
package app.recovery2

import app.prefs.AppServices
import android.content.res.AssetManager
import android.media.LoudnessCodecController
import android.media.MediaCodec
import app.work.AgentQueries as FlowRunner
import workflow.TaskService as WorkflowService
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import com.ralbetro.mca.McaServiceHub as BackupArchiver
import org.bouncycastle.tls.crypto.TlsECConfig as EcConfig
import com.ralbetro.mca.ServiceCallback
import com.ralbetro.mca.McaGenerationForegroundService
import com.ralbetro.mca.RuntimeStore as UpgradeStateStore
import app.console.AbandonClosureUpgrade
import app.console.Failed
import app.console.ConsoleAction
import app.console.Refused
import app.console.ConsoleResult
import app.console.Applied
import app.console.RunClosureUpgrade
import app.console.ErrorKind
import app.recovery.UpgradeRecoveryTask as AbandonUpgradeStep
import app.recovery.ArchiveCreated as BackupCreated
import app.recovery.ArchiveRejected as BackupFailed
import app.recovery.RejectedCandidate as CandidateInvalid
import app.recovery.AvailableCandidate as CandidateStaged
import app.recovery.MaintenanceErrorCode
import app.recovery.MaintenanceFailure as FlowFailure
import app.recovery.Committed as FlowFinished
import app.recovery.JournalRecoveryRequired as FlowInterrupted
import app.recovery.JournalKind as FlowKind
import app.recovery.MaintenanceRequester as FlowLimits
import app.recovery.QuiescenceEvidence as FlowObserver
import app.recovery.RejectedAttempt as FlowRejected
import app.recovery.MaintenanceRequest as FlowRequest
import app.recovery.RolledBackRecord2 as FlowRolledBack
import app.recovery.StagingEmpty as NoCandidateStaged
import app.recovery.CandidateState as StagedState
import app.recovery.TrialFailedUpgrade as TrialFailed
import app.recovery.CommittedOutcome
import app.recovery.MaintenanceController
import app.recovery.archiveSource
import app.recovery.rootDir
import app.recovery.stagedState
import app.recovery.RecoveryRequiredOutcome as UpgradeInterrupted
import app.recovery.NoChangeOutcome as UpgradeNote
import app.recovery.AdmissionResult
import app.recovery.UpgradePhase
import app.recovery.RejectedUpgrade as UpgradeRejected
import app.recovery.RolledBackUpgrade as UpgradeRolledBack
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Security
import java.security.Signature
import java.security.SignatureException
import java.security.spec.ECFieldF2m
import java.security.spec.ECFieldFp
import java.security.spec.ECGenParameterSpec
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import mcp.EntrySource
import ki.y0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import agent.CreateTaskRequest
import agent.NetworkPolicy as ExecutionMode
import agent.AgentRunPolicy as ExecutionPolicy
import agent.Rejected as RunRejected
import agent.AgentOutcome as RunStartResult
import agent.Accepted
import agent.StartAgentRun as StartRunRequest
import agent.AgentBudget as TaskMetadata
import agent.CreationReceipt as WorkflowTask
import app.mcp.config.DshConfig
import app.agent5.InputFound
import app.agent5.InputMissing
import app.agent5.ResolvedInput
import org.json.JSONObject
import app.download.StampSource
import agent.workflow.EntryCache
import app.container.ContainerRun as ProbeResult
import app.animation.IdSource
import schema.EntryResolver
import schema.Found
import schema.Missing
import app.elrevo.PackageInfo
import app.elrevo.PackageRules
import startup.RateWindow
import workflow4.LaunchRequest
import workflow4.AnchorMissing as TaskAnchorMissing
import workflow4.EntryResult as TaskCreateResult
import workflow4.Created as TaskCreated
import workflow4.Rejected as TaskRejected
import workflow4.WorkflowPreflight as WorkflowBinder
import workflow4.AgentWorkflowRecipe
import workflow4.WorkflowException
import app.agent4.LaunchRejection as WorkflowLaunchFailed
import app.agent4.RunStarted as WorkflowLaunched
import workflow4.WorkflowRecipeRecord
import app.agent4.TaskCreatedRunRejected as WorkflowRunRejected
import workflow4.WorkflowStore
import v3.StartHook
import app.chat4.TimeSource
import app.chat4.AgentStateSets as UpgradePhases
import app.imageengine.ImageEngineBundleComponentSpec
import app.dsh2.Session
import dsh.vscreen.RunBlock
import app.inference.ModelUtils
import app.agent6.AgentUtils
import app.recovery2.LeaseResult

/**
 * Holder whose role is chosen by [kind]; [primary], [secondary] and [tertiary]
 * carry the state belonging to that role.
 */
class PayloadHolder : nl.u_2, nl.x_2, nl.w_2, nl.l_2, sk.b_2 {
    /**
     * Fixed at construction and never changed. Methods with a when on kind (verifySignature, b, e,
     * getKeyParameter) branch on it, and every other method assumes the slots were filled by the
     * matching constructor.
     */
    @JvmField
    val kind: Int

    /**
     * The three slots are typed Any? because their meaning changes with kind. Methods cast them on
     * each use, and several methods (B0, b, e, w0, readNextLine, readRequiredLine,
     * setLoudnessCodec) reassign primary, secondary or tertiary after construction.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Generic constructor that takes the kind and all three slot values as given, with no checks.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 8 keeps the signature in primary, a kk.a_2 stream wired to that signature in secondary
     * (returned by a()), and the expected bytes in tertiary (checked by c()).
     */
    constructor(signature: Signature?, expected: ByteArray?) {
        kind = 8
        primary = signature
        // The stream's s field is given the same Signature, so whatever is written through a() is
        // linked to the signature that c() later verifies.
        val stream = kk.a_2(0)
        stream.s = signature
        secondary = stream
        tertiary = expected
    }

    constructor(process: org.mozilla.gecko.process.r_2?, kind: Int) {
        this.kind = kind
        primary = process
    }

    /**
     * Kind 9 resolves the configured named group to an EC parameter spec through ql.b_2.u, keeps
     * the crypto object and spec in primary and secondary, and stores in tertiary an sk curve
     * built from the spec's field, coefficients, order and cofactor.
     */
    constructor(crypto: ql.h_2, config: EcConfig) {
        kind = 9
        val namedGroup = config.namedGroup
        val spec =
            if (ml.o_2.X(namedGroup) && (namedGroup < 29 || namedGroup > 30)) {
                ql.b_2.u(crypto, ECGenParameterSpec(ml.o_2.o(namedGroup)))
            } else {
                null
            }
        // A null spec from either branch ends construction with IllegalArgumentException, so a
        // kind 9 holder always has a spec and a curve.
        if (spec == null) {
            throw IllegalArgumentException("NamedGroup not supported: ${ml.o_2.F(namedGroup)}")
        }
        primary = crypto
        secondary = spec
        val curve = spec.curve
        val order = spec.order
        val cofactor = spec.cofactor
        val field = curve.field
        val a = curve.a
        val b = curve.b
        val ecCurve: org.bouncycastle.math.ec.ECCurve
        // Prime-field curves go to ECCurve.Fp with the prime p and the cofactor widened to BigInteger;
        // the trailing false is passed as is.
        if (field is ECFieldFp) {
            ecCurve = org.bouncycastle.math.ec.ECCurve.Fp(field.p, a, b, order, BigInteger.valueOf(cofactor.toLong()), false)
        } else {
            // Any field that is not ECFieldFp is cast to ECFieldF2m, so a third field type would
            // throw ClassCastException here.
            val f2m = field as ECFieldF2m
            val m = f2m.m
            val midTerms = f2m.midTermsOfReductionPolynomial
            // Reduction polynomial exponents in ascending order
            val ks = IntArray(3)
            // A trinomial has one middle exponent, so only ks[0] is set and ks[1] and ks[2] stay
            // 0.
            if (midTerms.size == 1) {
                ks[0] = midTerms[0]
            } else {
                // Pentanomials carry three middle exponents; any count other than 1 or 3 is
                // rejected.
                if (midTerms.size != 3) {
                    throw IllegalArgumentException("Only Trinomials and pentanomials supported")
                }
                val first = midTerms[0]
                val second = midTerms[1]
                val third = midTerms[2]
                // This hand-written three-way sort puts the exponents in ascending order. For
                // midTerms [10, 2, 7], the first test fails and second < third holds, so ks[0] =
                // 2; then 10 < 7 fails, giving ks = [2, 7, 10].
                if (first < second && first < third) {
                    ks[0] = first
                    if (second < third) {
                        ks[1] = second
                        ks[2] = third
                    } else {
                        ks[1] = third
                        ks[2] = second
                    }
                } else if (second < third) {
                    ks[0] = second
                    if (first < third) {
                        ks[1] = first
                        ks[2] = third
                    } else {
                        ks[1] = third
                        ks[2] = first
                    }
                } else {
                    ks[0] = third
                    if (first < second) {
                        ks[1] = first
                        ks[2] = second
                    } else {
                        ks[1] = second
                        ks[2] = first
                    }
                }
            }
            // The binary-field curve gets the degree m, the sorted exponents, the coefficients,
            // the order and the cofactor.
            ecCurve = org.bouncycastle.math.ec.ECCurve.F2m(m, ks[0], ks[1], ks[2], a, b, order, BigInteger.valueOf(cofactor.toLong()))
        }
        tertiary = ecCurve
    }

    /**
     * Kind 5 is the RSA signer. tertiary starts null so b() and e() create and initialise the
     * NoneWithRSA Signature on first use. Null arguments fail fast with NullPointerException
     * naming the parameter.
     */
    constructor(crypto: ql.h_2?, privateKey: PrivateKey?) {
        kind = 5
        tertiary = null
        if (crypto == null) {
            throw NullPointerException("crypto")
        }
        if (privateKey == null) {
            throw NullPointerException("privateKey")
        }
        primary = crypto
        secondary = privateKey
    }

    /**
     * Kind 7 is the SM2 signer. tertiary holds the value of sl.d_2.c for the fixed label, which
     * e() later casts to ByteArray and wraps as the signing context.
     */
    constructor(crypto: ql.h_2?, privateKey: PrivateKey?, signatureScheme: Int) {
        kind = 7
        if (crypto == null) {
            throw NullPointerException("crypto")
        }
        if (privateKey == null) {
            throw NullPointerException("privateKey")
        }
        // Only scheme 1800 is accepted; the message formats any other value through ml.o_2.J.
        if (1800 != signatureScheme) {
            throw IllegalArgumentException("'signatureScheme' ${ml.o_2.J(signatureScheme)} is not SM2")
        }
        primary = crypto
        secondary = privateKey
        tertiary = sl.d_2.c("TLSv1.3+GM+Cipher+Suite")
    }

    /**
     * Kind 6 is the RSA verifier for B0 and w0. tertiary starts null so the Signature is created
     * lazily on first verification.
     */
    constructor(crypto: ql.h_2?, publicKey: PublicKey?) {
        kind = 6
        tertiary = null
        if (crypto == null) {
            throw NullPointerException("crypto")
        }
        if (publicKey == null) {
            throw NullPointerException("publicKey")
        }
        primary = crypto
        secondary = publicKey
    }

    /**
     * Kind 4 stores copies of both dates, so later changes to the caller's Date objects do not
     * affect this holder. A null date stays null.
     */
    constructor(source: ui.e_2?, from: Date?, until: Date?) {
        kind = 4
        primary = source
        secondary = copyDate(from)
        tertiary = copyDate(until)
    }

    /**
     * Kind 24 tracks one model download. The receipt sits beside the file as a hidden sibling: for
     * model.bin in a directory it is .model.bin.download-receipt in that same directory.
     */
    constructor(file: File, identity: String) {
        kind = 24
        primary = file
        secondary = identity
        tertiary = File(file.parentFile, ".${file.name}.download-receipt")
    }

    /**
     * Kind 1 lists bundled assets. primary is the service's AssetManager, secondary is the root
     * folder whose prefix listAssetFiles strips, and tertiary is a fixed description string.
     */
    constructor(service: DshRuntimeService) {
        kind = 1
        secondary = "dsh-skills"
        primary = service.assets
        tertiary = "APK assets dsh-skills/"
    }

    /**
     * Kind 17 holds a clock function, a fresh Any used as a plain lock object, and a RateWindow
     * created with 15, 0 and 0.
     */
    constructor(clock: () -> Any?) {
        kind = 17
        primary = clock
        secondary = Any()
        tertiary = RateWindow(15, 0L, 0L)
    }

    /**
     * Kind 29 pairs an owner and a source with an empty ConcurrentHashMap that starts with no
     * entries.
     */
    constructor(owner: qf.f_2?, source: ye.b_2?) {
        kind = 29
        primary = owner
        secondary = source
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 12 stores the package info in primary, the label in secondary and the entry map in
     * tertiary. scopedKey reads primary.
     */
    constructor(info: PackageInfo?, entries: Map<*, *>?, label: String?) {
        kind = 12
        primary = info
        tertiary = entries
        secondary = label
    }

    /** Kind 30: the manifest of a verified tool package, as app.agent6.HarnessSupport.buildToolMap reads it. */
    @JvmField
    var manifest: Any? = null

    /** Kind 30: the package's content hash (also in tertiary), as HarnessSupport.buildToolMap reads it. */
    @JvmField
    var contentHash: Any? = null

    /**
     * Kind 30: a verified tool package (app.model.files' collectToolCatalog hands it to HarnessSupport.buildToolMap):
     * manifest (also in primary), scripts in secondary, content hash in tertiary.
     */
    constructor(bundle: bundle.PackageBundle) {
        kind = 30
        manifest = bundle.manifest
        primary = bundle.manifest
        secondary = bundle.scripts
        tertiary = bundle.contentHash
        contentHash = bundle.contentHash
    }

    /**
     * Kind-only constructor. Each listed kind gets fresh default state, kind 27 leaves all slots
     * null, and every unlisted kind gets the entry source, resolver and cache set used by
     * resolveInput.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                // Kind 20 starts with an empty set of tracked MediaCodecs and no controller in
                // tertiary. setLoudnessCodec creates the controller and removeCodec keeps the two
                // in step.
                val updater = v4.h_2.a
                primary = HashSet<MediaCodec>()
                secondary = updater
            }
            22 -> primary = wj.e_2()
            23 -> primary = wj.e_2()
            // Kind 25 uses primary as the lock that guards the session map in secondary; tertiary
            // is a LinkedHashSet that starts empty.
            25 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                tertiary = LinkedHashSet<Any?>()
            }
            27 -> {
            }
            // Kind 28 supplies the dispatcher (Dispatchers.IO) that runOnDispatcher switches to.
            28 -> {
                primary = StartHook(6)
                secondary = Dispatchers.IO
                tertiary = TimeSource(2)
            }
            else -> {
                // The resolver is built over the same EntrySource kept in primary, so both see the
                // same entries.
                val source = EntrySource(1)
                primary = source
                secondary = EntryResolver(source)
                tertiary = EntryCache()
            }
        }
    }

    /**
     * Kind 16 links a descriptor and its argument list to an optional enclosing holder in
     * tertiary, so holders can form a chain ending at a null outer.
     */
    constructor(classifierDescriptor: te.i_2, arguments: List<*>, outer: PayloadHolder?) {
        kind = 16
        primary = classifierDescriptor
        secondary = arguments
        tertiary = outer
    }

    /**
     * Kind 13 sets tertiary before this is handed to rb.a0_2. The get and set methods for
     * listener, source, format and duration all reach through tertiary's field a.
     */
    constructor(drawParams: t1.b_2?) {
        kind = 13
        tertiary = drawParams
        primary = rb.a0_2(this)
    }

    /**
     * Kind 0 guards a single foreground release. The AtomicBoolean starts false, and
     * releaseForeground flips it exactly once.
     */
    constructor(owner: mc.c0_2?, correlationId: String) {
        kind = 0
        primary = owner
        secondary = correlationId
        tertiary = AtomicBoolean(false)
    }

    /**
     * Kind 15 keeps the config in tertiary and a description naming its asset and overlay
     * directories in secondary.
     */
    constructor(service: DshRuntimeService?, config: DshConfig) {
        kind = 15
        primary = service
        tertiary = config
        secondary = "APK assets ${config.payloadAsset} + ${config.manifestAsset}"
    }

    /**
     * Kind 18 launches workflows. The IdSource in tertiary is invoked as a function to mint
     * request and task ids.
     */
    constructor(store: WorkflowStore, service: WorkflowService?) {
        kind = 18
        primary = store
        secondary = service
        tertiary = IdSource(15)
    }

    /**
     * Kind 2 feeds probeProot: secondary is an extra library directory, primary the loader path
     * and tertiary the temp directory. Blank or null values are skipped when building the
     * environment.
     */
    constructor(libraryDir: String?, loader: String?, tmpDir: String?) {
        kind = 2
        secondary = libraryDir
        primary = loader
        tertiary = tmpDir
    }

    /**
     * Kind 14 reads lines: primary is the reader, tertiary a queue of lines served before the
     * reader, and secondary the one-line lookahead, which starts null.
     */
    constructor(pending: ArrayDeque<String>?, reader: BufferedReader?) {
        kind = 14
        tertiary = pending
        primary = reader
    }

    /**
     * Runs RunBlock on the dispatcher held in secondary (Dispatchers.IO for kind 28), passing this
     * holder and the arguments along. options defaults to an empty map.
     */
    suspend fun runOnDispatcher(
        items: List<*>,
        options: Map<*, *> = emptyMap<Any?, Any?>(),
        timeoutMs: Long,
        limit: Int,
        flags: Int,
    ): Any? = withContext(secondary as CoroutineDispatcher, RunBlock(items, timeoutMs, limit, flags, this, options, null, null))

    /** Copies [reader] into [sink] until end of input, marking the sink truncated once it is full. */
    fun drainReaderToBuffer(reader: BufferedReader, sink: androidx.media3.common.audio.h_2) {
        try {
            reader.use {
                // Reads in 4096-char chunks. The loop keeps reading after the sink is full, so the
                // producer is always drained to end of input even though the extra text is
                // dropped.
                val chars = CharArray(4096)
                while (true) {
                    val read = reader.read(chars)
                    if (read < 0) {
                        break
                    }
                    // A read of zero chars changes nothing and the loop simply reads again.
                    if (read > 0) {
                        synchronized(sink) {
                            // Space left is the sink's limit a minus its current length. With
                            // limit 10, length 7 and 5 chars read, free is 3, so 3 chars are
                            // appended and the truncation flag is set. Locking the sink keeps this
                            // check and the append together.
                            val free = sink.a - (sink.c as StringBuilder).length
                            if (free <= 0) {
                                sink.b = true
                            } else if (read <= free) {
                                (sink.c as StringBuilder).appendRange(chars, 0, read)
                            } else {
                                (sink.c as StringBuilder).appendRange(chars, 0, free)
                                sink.b = true
                            }
                        }
                    }
                }
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * Builds a key of the form pkg.<id>.<name>, where <id> is the package id passed through
     * ah.x_2.i0 with the characters '-' and '_'. primary must hold a PackageInfo.
     */
    fun scopedKey(name: String): String {
        val info = primary as PackageInfo
        PackageRules.names
        return "pkg.${ah.x_2.i0(info.id, '-', '_')}.$name"
    }

    /** A package tool's handle as HarnessSupport names it (kind 30): scopedKey's pkg.<id>.<name> over the manifest's package id. */
    fun toolKey(name: String): String =
        "pkg.${ah.x_2.i0((manifest as app.elrevo.ExecutableToolPackageManifest).packageId, '-', '_')}.$name"

    @Throws(IOException::class)
    override fun B0(signed: mc.c0_2, bs: ByteArray): Boolean {
        // A non-null algorithm selects the digest-wrapping path below; null means bs is fed to the
        // raw signature unchanged.
        val algorithm = signed.s_3 as ml.a0_2?
        try {
            // The NoneWithRSA Signature is created once and stays in tertiary. A Signature returns
            // to its verify-ready state after verify(), so later calls reuse it without calling
            // initVerify again.
            if ((tertiary as Signature?) == null) {
                val signature = (primary as ql.h_2).i.F("NoneWithRSA")
                tertiary = signature
                signature.initVerify(secondary as PublicKey)
            }
            val signature = tertiary as Signature
            // Only algorithms whose b is 1 are accepted. The digest of bs is wrapped with an
            // identifier built from algorithm.a, DER-encoded through ki.b1_2, and that encoding is
            // what gets verified.
            if (algorithm != null) {
                if (algorithm.b != 1) {
                    throw IllegalStateException("Invalid algorithm: $algorithm")
                }
                val identifier = dj.b_2(ml.v0_2.J(algorithm.a), ki.w0_2.s)
                val digest = r7.c_2.k(bs)
                val stream = ByteArrayOutputStream()
                ki.b1_2(identifier, y0_2(digest)).t(stream)
                val encoded = stream.toByteArray()
                signature.update(encoded, 0, encoded.size)
            } else {
                signature.update(bs, 0, bs.size)
            }
            // Checks against the signature bytes in signed.X. Any GeneralSecurityException is
            // rethrown as IllegalStateException, while IOException from encoding propagates as
            // declared.
            return signature.verify(signed.X as ByteArray)
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException("unable to process signature: ${e.message}", e)
        }
    }

    fun setLoudnessCodec(sessionId: Int) {
        // An existing controller is closed and cleared before its replacement is built, so at most
        // one controller is ever held for the session.
        val controller = tertiary as LoudnessCodecController?
        if (controller != null) {
            controller.close()
            tertiary = null
        }
        // The new controller, made by androidx.core.app.u_2.a for the session with v4.g(this),
        // replaces tertiary before the tracked codecs are registered with it.
        val created = androidx.core.app.u_2.a(sessionId, v4.g(this))
        tertiary = created
        // Codecs the new controller refuses are no longer tracked
        val iterator = (primary as HashSet<*>).iterator()
        while (iterator.hasNext()) {
            if (!created.addMediaCodec(iterator.next() as MediaCodec)) {
                iterator.remove()
            }
        }
    }

    /**
     * This setter and those below write straight into tertiary's field a. The holder must have
     * been built as kind 13, or the cast fails.
     */
    fun setListener(listener: r1.r_2) {
        (tertiary as t1.b_2).a.c = listener
    }

    fun setSource(source: g3.c_2) {
        (tertiary as t1.b_2).a.a = source
    }

    fun setFormat(format: g3.m_2) {
        (tertiary as t1.b_2).a.b = format
    }

    fun setDurationUs(durationUs: Long) {
        (tertiary as t1.b_2).a.d = durationUs
    }

    suspend fun invokeWorkflowRun(definition: AgentWorkflowRecipe, task: WorkflowTask): Any {
        // Mints a fresh request id by calling tertiary as a function. The run is identified by
        // task id, and every path returns a typed WorkflowLaunched or
        // WorkflowRunRejected rather than throwing, except cancellation.
        val requestId = (tertiary as () -> Any?)() as String
        // A task just created is started at its first revision (0), as WorkflowLauncher starts it.
        val request = StartRunRequest(requestId, task.taskId, 0L)
        val response: RunStartResult
        try {
            response = (secondary as WorkflowService).delegate.start(request) as RunStartResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: WorkflowException) {
            return WorkflowRunRejected(task.taskId, e.errorCode, e.safeMessage)
        } catch (e: Throwable) {
            return WorkflowRunRejected(
                task.taskId,
                "WORKFLOW_RUN_START_REJECTED",
                AgentUtils.workflowErrorMessage("WORKFLOW_RUN_START_REJECTED"),
            )
        }
        // RunStarted carries the run id into WorkflowLaunched; a rejection response reuses the
        // generic code with the service's own message.
        return when (response) {
            is Accepted ->
                WorkflowLaunched(task.taskId, response.runId)
            is RunRejected ->
                WorkflowRunRejected(
                    task.taskId,
                    "WORKFLOW_RUN_START_REJECTED",
                    response.error.safeMessage,
                )
        }
    }

    /**
     * Maps the resolver's Found and Missing results one-to-one onto InputFound and InputMissing,
     * keeping the value, detail or reason.
     */
    fun resolveInput(name: String): ResolvedInput = when (val lookup = (secondary as EntryResolver).resolve(name)) {
        is Found ->
            InputFound(lookup.value, lookup.detail)
        is Missing ->
            InputMissing(lookup.reason)
    }

    /** Checks a DSA (kind 22) or ECDSA signature ([r], [s]) over [message]. */
    fun verifySignature(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        when (kind) {
            22 -> {
                // DSA path. q is read from the parameters in secondary, and the message is cut to
                // q's bit length by truncateDigest before use.
                val params = (secondary as tj.j_2).s as tj.k_2
                val q = params.s
                val m = truncateDigest(q, message)
                val zero = BigInteger.valueOf(0L)
                // Both r and s must lie strictly between 0 and q; anything outside that range is
                // rejected without doing any arithmetic.
                if (zero.compareTo(r) < 0 && q.compareTo(r) > 0 && zero.compareTo(s) < 0 && q.compareTo(s) > 0) {
                    val w = sl.a_2.j(q, s)
                    val u1 = m.multiply(w).mod(q)
                    val u2 = r.multiply(w).mod(q)
                    val p = params.X
                    // Computes g^u1 times y^u2 mod p, reduces it mod q, and accepts only if the
                    // result equals r. Here a is the base from the parameters and y is the X value
                    // from secondary.
                    return params.a.modPow(u1, p)
                        .multiply((secondary as tj.m_2).X.modPow(u2, p)).mod(p).mod(q)
                        .equals(r)
                }
                return false
            }
            else -> {
                // ECDSA path. n is the order from the parameters, and the message is reduced to
                // n's bit length before the check.
                val params = (secondary as tj.j_2).s as tj.o_2
                val n = params.Y
                val bitLength = n.bitLength()
                val messageBits = message.size * 8
                var e = BigInteger(1, message)
                // A message wider than n keeps only its leftmost bits. For a 256-bit n and a
                // 64-byte message, e is shifted right by 512 − 256 = 256 bits.
                if (bitLength < messageBits) {
                    e = e.shiftRight(messageBits - bitLength)
                }
                val one = sk.b_2.f0
                // r and s must each be at least one and below n.
                if (r.compareTo(one) >= 0 && r.compareTo(n) < 0 && s.compareTo(one) >= 0 && s.compareTo(n) < 0) {
                    val c = sl.a_2.j(n, s)
                    val u1 = e.multiply(c).mod(n)
                    val u2 = r.multiply(c).mod(n)
                    // Combines the generator from the parameters with u1 and the key point in
                    // secondary with u2 through sk.b0_2.H. A point at infinity, where j() is true,
                    // fails the check.
                    val point = sk.b0_2.H(params.X, u1, (secondary as tj.s_2).X, u2)
                    if (!point.j()) {
                        val curve = point.a_3
                        if (curve != null) {
                            val cofactor = curve.e
                            // The shortcut runs only when the curve has a cofactor at or below
                            // sk.b_2.j0 and uses coordinate system 1, 2, 3, 4, 6 or 7. Other cases
                            // fall through to normalising the point.
                            if (cofactor != null && cofactor.compareTo(sk.b_2.j0) <= 0) {
                                val coordinateSystem = curve.f
                                val z: sk.b0_2? = when (coordinateSystem) {
                                    1 -> point.h()
                                    2, 3, 4 -> point.h().D()
                                    6, 7 -> point.h()
                                    else -> null
                                }
                                if (z != null && !z.r()) {
                                    // Compare in projective coordinates without normalizing the point
                                    val x = point.b
                                    var candidate = r
                                    // Tries r, r + n, r + 2n and so on while curve.o accepts the
                                    // candidate, comparing each one scaled by z against the
                                    // point's raw x. It returns false when no candidate matches.
                                    while (curve.o(candidate)) {
                                        if (curve.j(candidate).v(z) == x) {
                                            return true
                                        }
                                        candidate = candidate.add(n)
                                    }
                                    return false
                                }
                            }
                        }
                        // Fallback: normalise the point and accept if its affine x, taken mod n,
                        // equals r.
                        val normalized = point.m()
                        normalized.b()
                        return normalized.b.J().mod(n) == r
                    }
                }
                return false
            }
        }
    }

    /**
     * Recursion stops once depth exceeds 4 or 128 paths have been collected; the size is checked
     * again inside the loop so the cap is never exceeded.
     */
    fun listAssetFiles(depth: Int, path: String, out: ArrayList<String>) {
        val manager = primary as AssetManager
        if (depth <= 4 && out.size < 128) {
            // A failing list() call counts as an empty listing rather than an error.
            val names = runCatching { manager.list(path) }.getOrNull() ?: emptyArray<String>()
            for (name in names) {
                if (out.size >= 128) {
                    return
                }
                val child = "$path/$name"
                val children = runCatching { manager.list(child) }.getOrNull() ?: emptyArray<String>()
                // An entry with no children is recorded as a file, including empty folders or ones
                // whose listing failed. The secondary root plus "/" is handed to ah.q_2.S0 along
                // with the full path.
                if (children.isEmpty()) {
                    out.add(ah.q_2.S0((secondary as String) + "/", child))
                } else {
                    listAssetFiles(depth + 1, child, out)
                }
            }
        }
    }

    /**
     * Hands out the kk.a_2 stream from the kind 8 constructor; writing to it feeds the signature
     * that c() checks.
     */
    override fun a(): OutputStream = secondary as kk.a_2

    @Throws(IOException::class)
    override fun b(algorithm: ml.a0_2?, hash: ByteArray): ByteArray {
        when (kind) {
            // Only kind 5 can sign; every other kind throws UnsupportedOperationException.
            5 -> try {
                val crypto = primary as ql.h_2
                if ((tertiary as Signature?) == null) {
                    val signature = crypto.i.F("NoneWithRSA")
                    tertiary = signature
                    signature.initSign(secondary as PrivateKey, crypto.k)
                }
                val signature = tertiary as Signature
                var input = hash
                if (algorithm != null) {
                    if (algorithm.b != 1) {
                        throw IllegalStateException("Invalid algorithm: $algorithm")
                    }
                    val identifier = dj.b_2(ml.v0_2.J(algorithm.a), ki.w0_2.s)
                    val digest = r7.c_2.k(hash)
                    val stream = ByteArrayOutputStream()
                    ki.b1_2(identifier, y0_2(digest)).t(stream)
                    input = stream.toByteArray()
                }
                signature.update(input, 0, input.size)
                return signature.sign()
            } catch (e: GeneralSecurityException) {
                throw ml.n0_2(80.toShort(), null, e)
            } finally {
                // tertiary is cleared after every call, whether it succeeds or fails, so each
                // signing starts with a fresh initSign using crypto.k.
                tertiary = null
            }
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Verifies the kind 8 signature against the expected bytes in tertiary. SignatureException
     * becomes ml.n0_2 with code 80.
     */
    @Throws(ml.n0_2::class)
    override fun c(): Boolean = try {
        (primary as Signature).verify(tertiary as ByteArray)
    } catch (e: SignatureException) {
        throw ml.n0_2(80.toShort(), null, e)
    }

    override fun d(): nl.f_2 = pl.g(this, 3)

    /**
     * Returns a streaming signer or null. Kind 5 returns null unless the conditions below hold;
     * every other kind takes the SM2 path.
     */
    @Throws(ml.n0_2::class)
    override fun e(algorithm: ml.a0_2?): nl.v_2? {
        when (kind) {
            5 -> {
                val privateKey = secondary as PrivateKey
                val crypto = primary as ql.h_2
                var signer: nl.v_2? = null
                // Requires algorithm.b of 1 and an installed SunMSCAPI provider; without both,
                // null is returned.
                if (algorithm != null && 1 == algorithm.b && Security.getProvider("SunMSCAPI") != null) {
                    try {
                        if ((tertiary as Signature?) == null) {
                            val signature = crypto.i.F("NoneWithRSA")
                            tertiary = signature
                            signature.initSign(privateKey, crypto.k)
                        }
                        // If the cached NoneWithRSA Signature comes from some other provider, null
                        // is returned. If setting it up throws, the failure is ignored and the
                        // signer is still built below.
                        val provider = (tertiary as Signature).provider ?: return signer
                        // Streaming is only offered when the MSCAPI provider does the signing
                        if ("SunMSCAPI" != provider.name) {
                            return signer
                        }
                    } catch (ignored: GeneralSecurityException) {
                    }
                    signer = crypto.l0(ql.r_2.q(algorithm), null, privateKey, true)
                }
                return signer
            }
            else -> {
                // Anything other than an algorithm mapping to 1800 through ml.o_2.h is rejected
                // before signing.
                if (algorithm == null || ml.o_2.h(algorithm) != 1800) {
                    throw IllegalStateException("Invalid algorithm: $algorithm")
                }
                // The ByteArray in tertiary is wrapped by lk.i_2 as the context for SM3withSM2.
                val context = lk.i_2(tertiary as ByteArray)
                return (primary as ql.h_2).l0("SM3withSM2", context, secondary as PrivateKey, true)
            }
        }
    }

    /**
     * Holding the lock in primary makes the check and the remove one step against other users of
     * the map.
     */
    fun removeSession(session: Session) {
        synchronized(primary as Any) {
            val sessions = secondary as LinkedHashMap<Any?, Any?>
            // Removes the entry only if it is still this exact instance, so a newer session stored
            // under the same id stays registered.
            if (sessions[session.id] === session) {
                sessions.remove(session.id)
            }
        }
    }

    /**
     * Builds a vj.a_2 from the digest in primary, the nonce in secondary and the personalization
     * in tertiary, at a fixed strength of 256.
     */
    fun initDrbg(entropySource: rb.a0_2): vj.a_2 {
        val digest = primary as jj.m_2
        val personalization = tertiary as ByteArray
        val nonce = secondary as ByteArray
        val drbg = vj.a_2()
        // Fails unless the SHA-512 entry in vj.b_2.a's table is at least 256.
        if (256 > (vj.b_2.a.get("SHA-512") as Int)) {
            throw IllegalArgumentException("Requested security strength is not supported by the derivation function")
        }
        drbg.a = digest
        drbg.e = entropySource
        drbg.f = 256
        val seedLength = vj.a_2.i.get("SHA-512") as Int
        drbg.g = seedLength
        val entropy = entropySource.q()
        // (256 + 7) / 8 = 32, so the entropy source must return at least 32 bytes.
        if (entropy.size < (256 + 7) / 8) {
            throw IllegalStateException("Insufficient entropy provided by entropy source")
        }
        // Entropy, nonce and personalization are combined by r7.c_2.m and then derived down to the
        // SHA-512 seed length, which becomes field b.
        val seed = vj.b_2.a(digest, r7.c_2.m(entropy, nonce, personalization), seedLength)
        drbg.b = seed
        // The new array starts zeroed, and the seed is copied from index 1, so field c is derived
        // from the seed preceded by one zero byte.
        val prefixed = ByteArray(seed.size + 1)
        System.arraycopy(seed, 0, prefixed, 1, seed.size)
        drbg.c = vj.b_2.a(digest, prefixed, seedLength)
        // Field d starts at 1 for a freshly seeded generator.
        drbg.d = 1L
        return drbg
    }

    fun getListener(): r1.r_2 = (tertiary as t1.b_2).a.c

    /**
     * Returns q for kind 22 and the order n for every other kind, matching the branches in
     * verifySignature.
     */
    fun getKeyParameter(): BigInteger = when (kind) {
        22 ->
            ((secondary as tj.j_2).s as tj.k_2).s
        else ->
            ((secondary as tj.j_2).s as tj.o_2).Y
    }

    fun getDurationUs(): Long = (tertiary as t1.b_2).a.d

    /** Loads the next non-empty trimmed line into [secondary]; returns false at end of input. */
    @Throws(IOException::class)
    fun readNextLine(): Boolean {
        // If a line is already held in secondary, the method returns true without reading, so
        // repeated calls do not skip lines.
        val pending = tertiary as ArrayDeque<String>
        if ((secondary as String?) == null) {
            // Queued lines are served before the reader and are used as they are, without trimming
            // or skipping empty ones.
            if (!pending.isEmpty()) {
                secondary = pending.poll()!!
                return true
            }
            var line: String
            do {
                val raw = (primary as BufferedReader).readLine()
                secondary = raw
                if (raw == null) {
                    return false
                }
                // Trims every char at or below space, so control characters count as blanks. Lines
                // that are empty after trimming are skipped, and at end of input secondary is left
                // null.
                line = raw.trim { it <= ' ' }
                secondary = line
            } while (line.isEmpty())
        }
        return true
    }

    /**
     * Every failure returns a WorkflowLaunchFailed with a code. On success the task is created and
     * then handed to invokeWorkflowRun, which mints a second id for the run.
     */
    suspend fun launchWorkflow(request: LaunchRequest): Any {
        val record: WorkflowRecipeRecord?
        try {
            record = (primary as WorkflowStore).find(request.workflowId)
        } catch (e: WorkflowException) {
            return WorkflowLaunchFailed(e.errorCode, e.safeMessage)
        } catch (e: Throwable) {
            return WorkflowLaunchFailed("WORKFLOW_STORE_FAILURE", AgentUtils.workflowErrorMessage("WORKFLOW_STORE_FAILURE"))
        }
        if (record == null) {
            return WorkflowLaunchFailed("WORKFLOW_NOT_FOUND", AgentUtils.workflowErrorMessage("WORKFLOW_NOT_FOUND"))
        }
        // Only status ordinal 0 continues; ordinals 1 and 2 are refused as archived or revoked.
        when (record.status.ordinal) {
            0 -> {
            }
            1 -> return WorkflowLaunchFailed("WORKFLOW_ARCHIVED", AgentUtils.workflowErrorMessage("WORKFLOW_ARCHIVED"))
            2 -> return WorkflowLaunchFailed("WORKFLOW_REVOKED", AgentUtils.workflowErrorMessage("WORKFLOW_REVOKED"))
            else -> throw NoWhenBranchMatchedException()
        }
        // Binding errors stop the launch, and only the first error's code and message are
        // reported.
        val bound = WorkflowBinder.preflight(record.definition, request.arguments, request.scope)
        if (bound.errors.isNotEmpty()) {
            val error = bound.errors.first()
            return WorkflowLaunchFailed(error.code, error.message)
        }
        // Tasks always run with LOCAL_ONLY mode, the value 1L, and the tool list taken from the
        // definition (mask 32: no memory spaces).
        val policy = ExecutionPolicy(
            ExecutionMode.LOCAL_ONLY,
            1L,
            od.p_2.z1(record.definition.tools),
            od.y_2.a,
            true,
            null,
            32,
        )
        val createRequest = CreateTaskRequest(
            (tertiary as () -> Any?)() as String,
            bound.prompt,
            record.definition.name,
            request.scope,
            policy,
            TaskMetadata(),
        )
        val created: TaskCreateResult
        try {
            created = (secondary as WorkflowService).createTask(createRequest) as TaskCreateResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: WorkflowException) {
            return WorkflowLaunchFailed(e.errorCode, e.safeMessage)
        } catch (e: Throwable) {
            return WorkflowLaunchFailed("WORKFLOW_LAUNCH_FAILED", AgentUtils.workflowErrorMessage("WORKFLOW_LAUNCH_FAILED"))
        }
        // The type of the create result picks the path; only TaskCreated goes on to start a run.
        return when (created) {
            is TaskCreated ->
                invokeWorkflowRun(record.definition, created.receipt)
            is TaskRejected ->
                WorkflowLaunchFailed("WORKFLOW_TASK_CREATE_REJECTED", created.error.safeMessage)
            is TaskAnchorMissing ->
                WorkflowLaunchFailed("WORKFLOW_TASK_ANCHOR_MISSING", AgentUtils.workflowErrorMessage("WORKFLOW_TASK_ANCHOR_MISSING"))
        }
    }

    /** Verifies the downloaded file against the expected size and SHA-256, falling back to the receipt. */
    suspend fun computeModelChecksum(download: ImageEngineBundleComponentSpec): Boolean {
        // A missing, non-regular or empty file fails at once, before any hashing.
        val file = primary as File
        if (!file.isFile || file.length() <= 0L) {
            return false
        }
        // The size check applies only when an expected size is given; a mismatch fails before the
        // more costly hash.
        if (download.expectedSizeBytes != null) {
            val length = file.length()
            val expected = download.expectedSizeBytes
            if (expected == null || length != expected) {
                return false
            }
        }
        var expectedSha: String? = download.sha256
        // An expected digest that is not exactly 64 hex chars is ignored, as if none were given.
        if (expectedSha == null || !Regex("[0-9a-fA-F]{64}").matches(expectedSha)) {
            expectedSha = null
        }
        if (expectedSha == null) {
            // The receipt counts only if its identity equals secondary and its size equals the
            // file's current length. Any parse or mismatch failure makes the whole check return
            // false.
            expectedSha = runCatching {
                val receipt = JSONObject((tertiary as File).readText(Charsets.UTF_8))
                require(receipt.getString("identity") == secondary as String && receipt.getLong("size") == file.length())
                receipt.getString("sha256")
            }.getOrNull() ?: return false
        }
        // sha256Hex returns lowercase hex, so the comparison ignores case to accept uppercase
        // expected digests.
        val actual = sha256Hex(file)
        return expectedSha.equals(actual, ignoreCase = true)
    }

    /**
     * Consumes the lookahead from readNextLine and throws NoSuchElementException at end of input.
     */
    @Throws(IOException::class)
    fun readRequiredLine(): String {
        if (!readNextLine()) {
            throw NoSuchElementException()
        }
        val line = secondary as String
        // Clearing secondary makes the next readNextLine fetch a new line instead of returning the
        // same one again.
        secondary = null
        return line
    }

    /** Records identity, size and SHA-256 of the completed download, replacing the receipt atomically. */
    suspend fun writeReceipt() {
        // Refuses an empty or missing file, so a receipt always describes a real download.
        val receipt = tertiary as File
        val file = primary as File
        require(file.isFile && file.length() > 0L) { "Cannot record an empty completed model download." }
        val json = JSONObject()
            .put("identity", secondary as String)
            .put("size", file.length())
            .put("sha256", sha256Hex(file))
        // The temp file sits in the receipt's own directory, so the later move stays on one file
        // system.
        val writing = File(receipt.parentFile, "${receipt.name}.writing")
        FileOutputStream(writing).use { stream ->
            stream.write(json.toString().toByteArray(Charsets.UTF_8))
            // The bytes are synced to disk before the rename, so a crash never leaves a receipt
            // that names data not yet written.
            stream.fd.sync()
        }
        // The atomic replace means readers see either the old receipt or the complete new one,
        // never a partial file.
        Files.move(writing.toPath(), receipt.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    }

    fun releaseForeground(): LeaseResult {
        // Only the first call gets past the compareAndSet. The flag stays set even if the release
        // throws, so every later call returns AlreadyReleased.
        if (!(tertiary as AtomicBoolean).compareAndSet(false, true)) {
            return ReleaseHeld.INSTANCE
        }
        return try {
            val owner = primary as mc.c0_2
            McaGenerationForegroundService.Companion.stop(
                (owner.s_3 as AppServices).context,
                owner.X as ServiceCallback,
            )
            ReleaseUnheld.INSTANCE
        } catch (throwable: Throwable) {
            // The failure text pairs the correlation id in secondary with the thrown exception's
            // simple class name.
            FailedOutcome(ModelUtils.buildForegroundError(secondary as String, "foreground_release_failed:${throwable.javaClass.simpleName}"))
        }
    }

    /**
     * Builds a streaming verifier only under the same conditions as e() and returns null
     * otherwise. It uses the public key in secondary and the signature bytes in signed.X.
     */
    @Throws(ml.n0_2::class)
    override fun w0(signed: mc.c0_2): nl.w_2? {
        val publicKey = secondary as PublicKey
        val crypto = primary as ql.h_2
        val algorithm = signed.s_3 as ml.a0_2?
        if (algorithm != null && algorithm.b == 1 && Security.getProvider("SunMSCAPI") != null) {
            try {
                if ((tertiary as Signature?) == null) {
                    val signature = crypto.i.F("NoneWithRSA")
                    tertiary = signature
                    signature.initVerify(publicKey)
                }
                val provider = (tertiary as Signature).provider ?: return null
                if ("SunMSCAPI" != provider.name) {
                    return null
                }
            } catch (ignored: GeneralSecurityException) {
            }
            return crypto.n0(ql.r_2.q(algorithm), null, signed.X as ByteArray, publicKey)
        }
        return null
    }

    /**
     * The controller is told to drop the codec only if the codec was in the tracked set.
     */
    /** removeCodec under the name codec2.CodecWrapper calls before it releases a codec (media3's unregisterCodec). */
    fun unregisterCodec(codec: MediaCodec) = removeCodec(codec)

    fun removeCodec(codec: MediaCodec) {
        if ((primary as HashSet<*>).remove(codec)) {
            val controller = tertiary as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Refuses while another upgrade is active or manual recovery is needed. Otherwise it backs up
     * the current root into primary's directory, runs the upgrade flow, and turns the outcome into
     * an ActionResult.
     */
    @JvmName("startUpgrade")
    fun applyUpgrade(
        coordinator: MaintenanceController,
        intent: RunClosureUpgrade,
        limits: FlowLimits,
        observer: FlowObserver,
    ): ConsoleResult {
        val intentId = intent.kind()
        val recovery = coordinator.gatewayServer
        val phase = (recovery.upgradeStore as UpgradeStateStore).loadRollbackState().phase
        // Any phase in UpgradePhases.active blocks a new upgrade with UPGRADE_IN_PROGRESS.
        if (UpgradePhases.activeStates.contains(phase)) {
            return Refused(intentId, ErrorKind.UPGRADE_IN_PROGRESS, "已有升级正在进行，请先恢复该升级")
        }
        // RECOVERY_REQUIRED fails with its flag set to false and must be cleared through
        // abandonUpgrade first.
        if (phase == UpgradePhase.RECOVERY_REQUIRED) {
            return Failed(intentId, "RECOVERY_REQUIRED", false, "升级状态需要人工处理，不能重新执行")
        }
        return when (val staged = coordinator.stagedState() as StagedState) {
            is CandidateStaged -> {
                val candidate = staged.candidate
                val backupDir = primary as File
                // A backup of the current state is taken before the upgrade runs
                val failure: FlowFailure? =
                    if (!backupDir.isDirectory && !backupDir.mkdirs() && !backupDir.isDirectory) {
                        // mkdirs can return false when another caller made the directory first, so
                        // isDirectory is checked again before reporting an I/O failure.
                        FlowFailure(MaintenanceErrorCode.IO_FAILURE, "备份目录不可用", false, null, 12)
                    } else {
                        // The name is pre-upgrade-<secondary()>-<stamp>.zip, combining the value
                        // from calling secondary with the next stamp from the StampSource in
                        // tertiary.
                        val backupName = "pre-upgrade-${(secondary as () -> Any?)()}-${(tertiary as StampSource).next()}.zip"
                        val backup = File(backupDir, backupName)
                        when (val archived = BackupArchiver.createBackup(coordinator.archiveSource, coordinator.rootDir(), backup, limits, observer)) {
                            is BackupCreated -> null
                            is BackupFailed -> archived.failure
                        }
                    }
                if (failure != null) {
                    return failureResult(intent, failure)
                }
                // The flow action writes its typed outcome into resultRef; when it leaves it
                // empty, the outcome is derived from the flow result instead.
                val resultRef = ee.x_2(0)
                val runner = recovery.context as FlowRunner
                val flowOutcome = runner.runMaintenance(
                    FlowRequest(
                        FlowKind.UPGRADE, limits, observer, runner.dataRoot as File, od.w_2.a, null, false, 0L, 0L,
                        "upgrade=${candidate.candidateId}", androidx.compose.runtime.g0_2(recovery, candidate, resultRef, 16), 416,
                    ),
                )
                // FlowFinished without a typed result becomes a note, which outcomeResult reports
                // as success with that text.
                val outcome = (resultRef.a as AdmissionResult?) ?: when (flowOutcome) {
                    is FlowFinished -> UpgradeNote("upgrade flow returned no typed result")
                    is FlowRejected -> UpgradeRejected(flowOutcome.failure)
                    is FlowRolledBack -> UpgradeRolledBack(flowOutcome.failure)
                    is FlowInterrupted -> UpgradeInterrupted(flowOutcome.failure)
                    else -> throw IllegalStateException("unexpected maintenance result $flowOutcome")
                }
                outcomeResult(intent, outcome)
            }
            is NoCandidateStaged ->
                Refused(intentId, ErrorKind.NOT_ELIGIBLE, "没有已暂存的候选闭包，升级不可执行")
            is CandidateInvalid ->
                failureResult(intent, staged.failure)
        }
    }

    /**
     * Starts proot with [argv], waiting at most [timeoutMs] and collecting its combined output. Java calls it
     * runCommand (ContainerCheckCoroutine's "echo ok" probe), and its result is the container's ContainerRun.
     */
    @JvmName("runCommand")
    fun probeProot(timeoutMs: Long, argv: List<String>): ProbeResult {
        // Failures while building or starting the process, including an empty argv from first(),
        // return a ProbeResult with no exit code and the error text.
        val process: Process
        try {
            val builder = ProcessBuilder(argv).redirectErrorStream(true)
            // For argv[0] /a/bin/proot, secondary /a/lib and an existing /s/lib, LD_LIBRARY_PATH
            // becomes /a/bin:/a/lib:/s/lib. The new entries go ahead of the existing value.
            val libraryPath = listOfNotNull(File(argv.first()).parent, secondary as String?)
                .filter { !it.isBlank() }
                .joinToString(":")
            if (!libraryPath.isBlank()) {
                val environment = builder.environment()
                val existing = environment["LD_LIBRARY_PATH"]
                environment["LD_LIBRARY_PATH"] =
                    if (existing != null && !existing.isBlank()) "$libraryPath:$existing" else libraryPath
            }
            val environment = builder.environment()
            // PROOT_LOADER and PROOT_TMP_DIR are set only for non-blank values and otherwise keep
            // whatever the environment already had.
            val loader = (primary as String?)?.takeUnless { it.isBlank() }
            if (loader != null) {
                environment["PROOT_LOADER"] = loader
            }
            val tmpDir = (tertiary as String?)?.takeUnless { it.isBlank() }
            if (tmpDir != null) {
                environment["PROOT_TMP_DIR"] = tmpDir
            }
            process = builder.start()
        } catch (e: Throwable) {
            val message = e.message
            return ProbeResult(
                null,
                "",
                "无法启动 proot：${e.javaClass.simpleName}: ${message?.let { ah.q_2.j1(160, it) }}",
                false,
            )
        }
        // Closing stdin means a process that reads input sees end of file instead of waiting
        // forever.
        runCatching { process.outputStream.close() }
        val output = StringBuilder()
        // A daemon thread collects the merged stdout and stderr, so the process cannot block on a
        // full pipe, and the thread cannot keep the JVM alive.
        val pump = Thread(androidx.media3.common.audio.j_2(this, process, output))
        pump.isDaemon = true
        pump.start()
        // Timeouts below 1 ms are raised to 1 ms. An interrupt while waiting counts as not
        // finished.
        val finished = runCatching {
            process.waitFor(if (timeoutMs >= 1L) timeoutMs else 1L, TimeUnit.MILLISECONDS)
        }.getOrDefault(false)
        // On timeout the process is killed and the pump thread gets 500 ms to finish. The result
        // carries the partial output and its flag set to true.
        if (!finished) {
            runCatching { process.destroyForcibly() }
            pump.join(500L)
            return ProbeResult(null, output.toString(), "proot 探针在 ${timeoutMs}ms 内没有结束，已强制结束", true)
        }
        pump.join(1000L)
        // Exit code is null if exitValue fails; the output is passed through ah.q_2.j1 with 8192.
        val exitCode = runCatching { process.exitValue() }.getOrNull()
        return ProbeResult(exitCode, ah.q_2.j1(8192, output.toString()), null, false)
    }

    companion object {
        /**
         * Only a RECOVERY_REQUIRED state can be abandoned. The state is read again before the flow
         * runs, and if it has changed in between, a note is returned instead of running the step.
         */
        @JvmStatic
        fun abandonUpgrade(
            coordinator: MaintenanceController,
            intent: AbandonClosureUpgrade,
            limits: FlowLimits,
            observer: FlowObserver,
        ): ConsoleResult {
            val recovery = coordinator.gatewayServer
            val phase = (recovery.upgradeStore as UpgradeStateStore).loadRollbackState().phase
            if (phase != UpgradePhase.RECOVERY_REQUIRED) {
                return Refused(
                    intent.kind(),
                    ErrorKind.NO_ACTIVE_UPGRADE,
                    "升级状态不是 RECOVERY_REQUIRED（当前 ${phase.name}），无需放弃",
                )
            }
            // This fresh status, not the one checked above, is handed to AbandonUpgradeStep.
            val status = (recovery.upgradeStore as UpgradeStateStore).loadRollbackState()
            val currentPhase = status.phase
            val outcome: AdmissionResult
            if (currentPhase != UpgradePhase.RECOVERY_REQUIRED) {
                outcome = UpgradeNote("upgrade state is not recovery-required (${currentPhase.name})")
            } else {
                val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val runner = recovery.context as FlowRunner
                val flowOutcome = runner.runMaintenance(
                    FlowRequest(
                        FlowKind.UPGRADE, limits, observer, runner.dataRoot as File, od.w_2.a, null, false, 0L, 0L,
                        "abandon-upgrade", AbandonUpgradeStep(recovery, resultRef, status), 416,
                    ),
                )
                outcome = (resultRef.element as AdmissionResult?) ?: when (flowOutcome) {
                    is FlowFinished -> UpgradeNote("abandon returned no typed result")
                    is FlowRejected -> UpgradeRejected(flowOutcome.failure)
                    is FlowRolledBack -> UpgradeRolledBack(flowOutcome.failure)
                    is FlowInterrupted -> UpgradeInterrupted(flowOutcome.failure)
                    else -> throw IllegalStateException("unexpected maintenance result $flowOutcome")
                }
            }
            return outcomeResult(intent, outcome)
        }

        /** Leftmost bits of the digest, limited to the bit length of [order]. */
        @JvmStatic
        fun truncateDigest(order: BigInteger, digest: ByteArray): BigInteger {
            // The digest is used whole when order is at least as wide. For a 160-bit order and a
            // 32-byte digest, length is 160 / 8 = 20, so the first 20 bytes are kept.
            if (order.bitLength() >= digest.size * 8) {
                return BigInteger(1, digest)
            }
            val length = order.bitLength() / 8
            val truncated = ByteArray(length)
            System.arraycopy(digest, 0, truncated, 0, length)
            return BigInteger(1, truncated)
        }

        /**
         * Returns a new Date with the same time, or null for null, so the stored value cannot be
         * changed through the caller's instance.
         */
        @JvmStatic
        fun copyDate(date: Date?): Date? {
            if (date == null) {
                return null
            }
            return Date(date.time)
        }

        /**
         * Hashes the file in 64 KiB chunks and returns lowercase hex. Every SHA-256 result is 32
         * bytes, so the string is always 64 characters long.
         */
        @JvmStatic
        suspend fun sha256Hex(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(65536)
            FileInputStream(file).use { stream ->
                while (true) {
                    // Checked before every chunk, so cancelling the coroutine stops hashing a
                    // large file partway with CancellationException.
                    coroutineContext.ensureActive()
                    val read = stream.read(buffer)
                    if (read < 0) {
                        break
                    }
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        fun failureResult(intent: ConsoleAction, failure: FlowFailure): ConsoleResult {
            val code = failure.code
            val message = failure.message
            // Failure-code ordinals 0, 1 and 23 become a BUSY rejection, and 7 becomes
            // STORAGE_INSUFFICIENT; every other code is reported as a failure.
            val reason = when (code.ordinal) {
                0, 1 -> ErrorKind.BUSY
                7 -> ErrorKind.STORAGE_INSUFFICIENT
                23 -> ErrorKind.BUSY
                else -> null
            }
            if (reason != null) {
                return Refused(intent.kind(), reason, message)
            }
            // The third argument is true for every code except ARCHIVE_MALICIOUS.
            return Failed(intent.kind(), code.name, code != MaintenanceErrorCode.ARCHIVE_MALICIOUS, message)
        }

        /**
         * Maps each UpgradeOutcome to a result. Commit and note succeed, a rejection reuses
         * failureResult, and an interruption always reports RECOVERY_REQUIRED with its flag set to
         * false.
         */
        @JvmStatic
        @JvmName("mapHealthResult")
        fun outcomeResult(intent: ConsoleAction, outcome: AdmissionResult): ConsoleResult = when (outcome) {
            is CommittedOutcome ->
                Applied(intent.kind(), "闭包升级已提交并通过只读健康检查")
            is TrialFailed ->
                Failed(
                    intent.kind(),
                    outcome.failure.code.name,
                    true,
                    "隔离试跑未通过：" + ah.q_2.j1(120, outcome.failure.message),
                )
            is UpgradeRejected ->
                failureResult(intent, outcome.failure)
            is UpgradeRolledBack ->
                Failed(
                    intent.kind(),
                    outcome.failure.code.name,
                    true,
                    "升级已回滚：" + ah.q_2.j1(120, outcome.failure.message),
                )
            is UpgradeInterrupted ->
                Failed(
                    intent.kind(),
                    "RECOVERY_REQUIRED",
                    false,
                    "升级中断，需要人工处理：" + ah.q_2.j1(100, outcome.failure.message),
                )
            is UpgradeNote ->
                Applied(intent.kind(), outcome.reason)
            else ->
                Failed(intent.kind(), "INTERNAL", true, outcome.toString())
        }
    }
}
