package app.agent

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.audit.AuditLog
import app.consent.SmsConsent
import app.contacts.ContactLookup
import app.content.ContentImportPreviewStore
import app.contract.Resolver
import app.coordination.RunCoordinator
import app.collect.ImmutableSeq
import app.collect.RegularSeq
import app.collect.RegularTable
import app.collect.SeqFactory
import app.common.EmptyValue
import app.common.ModelHandle
import app.data.AgentDaos
import app.data.GrantDao
import app.data.InvocationDao
import app.data.RunDao
import app.data.StepDao
import app.agent2.TaskDao
import app.db.Clock
import app.db.TransactionRunner
import app.documents.DocumentPort
import app.documents.DocumentRef
import app.documents.DocumentRepository
import app.documents.DocumentScreenState
import app.engine.InferenceEngine
import app.failure.Failures
import app.finder.PackageFinder
import app.holder.Holder
import app.ids.IdGenerator
import app.lookup.LookupSettings
import app.media.PlaybackPeriod
import app.module.ModuleContext
import app.net.HeaderSet
import app.net.RequestUrl
import app.permissions.PermissionAuditor
import app.platform.PayloadCodec
import app.platform.PermissionChecker
import app.policy.PolicyEvaluator
import app.pool.ObjectPool
import app.query.PagedQueryHandler
import app.query.QueryHandler
import app.runner.CommandRunner
import app.scope.ClosableScope
import app.script.HostHandler
import app.script.ScriptEngine
import app.script.ScriptLimits
import app.settings.SettingFlow
import app.shell.ServiceCallback
import app.shell.ServiceRegistry
import app.shell.ShellIdentity
import app.shell.ShizukuClient
import app.signin.SignInSettings
import app.sms.SmsGateway
import app.storage.LazyFactory
import app.support.RuntimeMonitor
import app.support.Slots
import app.support.SmsConfirmation
import app.support.ValueSource
import app.tasks.TaskRunner
import app.chat.TitleGenerator
import com.google.android.gms.internal.fido.ce_2
import com.google.android.gms.internal.fido.id_2
import com.google.android.gms.internal.fido.q4_2
import com.google.android.gms.internal.fido.ve_2
import com.google.android.gms.internal.fido.we_2
import com.google.android.gms.internal.fido.yd_2
import com.google.android.play.core.assetpacks.internal.f_2
import com.ralbetro.mca.ChatErrorReporter
import com.ralbetro.mca.ChatRunHooks
import com.ralbetro.mca.ChatRunRegistry
import com.ralbetro.mca.ChatRuntime
import com.ralbetro.mca.ChatSettingsSource
import com.ralbetro.mca.ChatStore
import com.ralbetro.mca.ContentImportTracker
import com.ralbetro.mca.ImageToolRunner
import com.ralbetro.mca.ImageTurnDefaults
import com.ralbetro.mca.ImportErrorReporter
import com.ralbetro.mca.ImportPreview
import com.ralbetro.mca.PreviewAction
import com.ralbetro.mca.ProfileMessages
import com.ralbetro.mca.RuntimeAdmission
import com.ralbetro.mca.RuntimeListener
import com.ralbetro.mca.RuntimeProfileStore
import com.ralbetro.mca.TuningOwner
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.mozilla.gecko.process.r_2

/**
 * Each constructor sets kind and fills the six slots with its own layout. Methods cast the slots
 * to the types of one layout, so calling a method on an instance built for another kind makes the
 * cast fail at runtime.
 */
class AgentTaskController : Resolver, f_2, QueryHandler, PagedQueryHandler {
    // Which constructor built this instance; the meaning of the other fields depends on it.
    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var quinary: Any? = null

    @JvmField
    var senary: Any? = null

    /**
     * Relies on the kind 11 layout, where senary holds the ProfileMessages.
     */
    fun showNoRollbackAvailable() {
        (senary as ProfileMessages)
            .show("\u5f53\u524d profile \u6ca1\u6709\u66f4\u65e9\u7684\u7a33\u5b9a\u7248\u672c\u53ef\u56de\u9000\u3002")
    }

    /**
     * Relies on the kind 10 layout: primary ChatStore, tertiary preview store, quinary error
     * reporter, senary Mutex.
     */
    suspend fun savePreview(preview: ImportPreview?) {
        val store = primary as ChatStore
        (senary as Mutex).withLock {
            // A read-only session skips both the save and the dispatch, and no error is shown.
            if (!store.session.current().readOnly) {
                try {
                    withContext(Dispatchers.IO) {
                        (tertiary as ContentImportPreviewStore).save(preview)
                    }
                    // Dispatched only after the IO save returns, so the store never shows a
                    // preview whose save threw.
                    store.dispatch(PreviewAction(preview, 0))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that a cancelled save ends the coroutine instead
                    // of being reported as a save failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    (quinary as ImportErrorReporter).show("\u5bfc\u5165\u9884\u89c8\u4fdd\u5b58\u5931\u8d25\uff1a" + e.message)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun openDocument(documentId: String?, document: DocumentRef?) {
        (quaternary as MutableStateFlow<DocumentScreenState>).update { state ->
            state.copy(editor = state.editor.copy(error = null))
        }
        (primary as ClosableScope).launch {
            (secondary as DocumentPort).open(documentId, document)
        }
    }

    /**
     * Relies on the kind 27 layout. The user value is read from its source on every call, and
     * tertiary is the package name.
     */
    fun shellIdentity(): ShellIdentity {
        return ShellIdentity((quaternary as ValueSource).get() as String?, tertiary as String?)
    }

    constructor(runtime: ChatRuntime?, scope: CoroutineScope) {
        kind = 20
        primary = runtime
        secondary = scope
        tertiary = Any()
        // Conflated, so at most one pending signal is kept and further sends merge into it.
        quaternary = Channel<Unit>(Channel.CONFLATED)
        quinary = AtomicBoolean(false)
    }

    /**
     * Nothing is checked here: the caller must pass slots that match the layout of kind, or later
     * casts fail.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        senary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
        this.senary = senary
    }

    constructor(config: yd_2?) {
        kind = 4
        // The mask drops the sign extension. The seed is 0xFFFFFFFF80000000, so without the mask
        // the OR would fill the high half with ones. With the mask the result is
        // 0x8000000080000000.
        val seed = Int.MIN_VALUE.toLong()
        // Int.MIN_VALUE in both the low and the high half.
        secondary = AtomicLong((seed and 0xffffffffL) or (seed shl 32))
        tertiary = AtomicReference<Any?>(null)
        quaternary = AtomicReference<Any?>(null)
        val executor = ce_2.INSTANCE
        quinary = ve_2(executor)
        val registry: id_2 = we_2()
        senary = registry
        // The task gets its config and executor before it is handed to the registry.
        val task = q4_2(1)
        task.s = config
        task.X = executor
        primary = task
        registry.b(task, executor)
    }

    constructor(packageName: String?, className: String?, scopes: Set<*>?) {
        kind = 26
        // A null scopes argument becomes the empty set.
        val required: Set<*> = if (scopes == null) {
            Collections.EMPTY_SET
        } else {
            // This is an unmodifiable view, so later changes to the caller's set still show
            // through primary.
            Collections.unmodifiableSet(scopes)
        }
        primary = required
        val apiSettings: Map<*, *> = Collections.EMPTY_MAP
        tertiary = packageName
        quaternary = className
        quinary = SignInSettings.DEFAULT
        // A copy, so secondary does not follow later changes to the caller's set.
        val allRequired = HashSet<Any?>(required)
        val iterator = apiSettings.values.iterator()
        if (iterator.hasNext()) {
            throw Failures.fromElement(iterator)
        }
        secondary = Collections.unmodifiableSet(allRequired)
    }

    constructor(
        store: ChatStore?,
        scope: ClosableScope?,
        contentImportPreviewStore: ContentImportPreviewStore,
        tracker: ContentImportTracker?,
        errors: ImportErrorReporter?,
    ) {
        kind = 10
        primary = store
        secondary = scope
        tertiary = contentImportPreviewStore
        quaternary = tracker
        quinary = errors
        senary = Mutex()
    }

    constructor(items: ArrayList<*>?) {
        kind = 8
        primary = items
        secondary = Mutex()
        tertiary = AtomicLong(0L)
        quaternary = Any()
        quinary = LinkedHashMap<Any?, Any?>()
        senary = LinkedHashMap<Any?, Any?>()
    }

    constructor(
        store: ChatStore?,
        admission: RuntimeAdmission,
        primaryModel: ModelHandle?,
        secondaryModel: ModelHandle?,
        monitor: RuntimeMonitor?,
        listener: RuntimeListener?,
    ) {
        kind = 6
        primary = store
        secondary = admission
        tertiary = primaryModel
        quaternary = secondaryModel
        quinary = monitor
        senary = listener
    }

    constructor(
        taskDao: TaskDao,
        runDao: RunDao,
        stepDao: StepDao,
        invocationDao: InvocationDao,
        codec: PayloadCodec?,
        transactions: TransactionRunner?,
        clock: Clock?,
    ) {
        kind = 2
        primary = taskDao
        secondary = runDao
        tertiary = stepDao
        quaternary = invocationDao
        quinary = codec
        senary = transactions
    }

    constructor(module: ModuleContext?, lookup: r_2?, storage: LazyFactory, finder: PackageFinder?) {
        kind = 21
        kind = 21
        primary = finder
        // The lambda reads quinary when it is evaluated, not now. It sees the Holder only because
        // quinary is assigned below before any read.
        secondary = storage.createLazy { quinary }
        tertiary = module
        quaternary = lookup
        quinary = Holder(module, lookup)
        senary = LookupSettings.DEFAULT
    }

    constructor(
        daos: AgentDaos,
        transactions: TransactionRunner,
        policy: PolicyEvaluator?,
        audit: AuditLog?,
        grantDao: GrantDao,
        clock: Clock,
    ) {
        kind = 13
        primary = daos
        secondary = transactions
        tertiary = policy
        quaternary = audit
        quinary = grantDao
        senary = clock
    }

    constructor(
        store: ChatStore?,
        onImageTurn: Function<*>?,
        messages: ProfileMessages?,
        pendingAssistantImageToolTurns: Map<*, *>,
        imageTools: ImageToolRunner?,
    ) {
        kind = 9
        val defaultTurns = ImageTurnDefaults.NONE
        primary = store
        secondary = onImageTurn
        tertiary = messages
        quaternary = pendingAssistantImageToolTurns
        quinary = imageTools
        senary = AtomicBoolean(false)
    }

    constructor(
        store: ChatStore?,
        runtimeProfileStore: RuntimeProfileStore,
        engine: InferenceEngine,
        runtimeAdmission: RuntimeAdmission,
        tuningOwner: TuningOwner,
        messages: ProfileMessages?,
    ) {
        kind = 11
        primary = store
        secondary = runtimeProfileStore
        tertiary = engine
        quaternary = runtimeAdmission
        quinary = tuningOwner
        senary = messages
    }

    constructor(scope: ClosableScope?, port: DocumentPort, documents: DocumentRepository) {
        kind = 17
        primary = scope
        secondary = port
        tertiary = documents
        val state = MutableStateFlow(DocumentScreenState())
        quaternary = state
        quinary = state.asStateFlow()
        senary = EmptyValue.INSTANCE
    }

    constructor(url: RequestUrl, method: String, headers: HeaderSet?, body: ObjectPool?, tags: Map<*, *>?) {
        kind = 24
        // Slots are not in argument order here: secondary holds the headers and tertiary holds the
        // method.
        primary = url
        tertiary = method
        secondary = headers
        quaternary = body
        quinary = tags
    }

    constructor(
        context: Context,
        runner: CommandRunner,
        shizuku: ShizukuClient,
        userSource: ValueSource?,
        settingsSource: ValueSource?,
    ) {
        kind = 27
        val packageName: String = context.packageName
        // Resolves the application context on each call instead of storing it.
        val contextProvider = { context.applicationContext }
        tertiary = packageName
        primary = runner
        secondary = shizuku
        quaternary = userSource
        quinary = settingsSource
        senary = contextProvider
    }

    constructor(
        engine: InferenceEngine,
        chatRuns: ChatRunRegistry,
        store: ChatStore?,
        errors: ChatErrorReporter?,
        hooks: ChatRunHooks?,
        titles: TitleGenerator?,
    ) {
        kind = 7
        primary = engine
        secondary = chatRuns
        tertiary = store
        quaternary = errors
        quinary = hooks
        senary = titles
    }

    constructor(
        daos: AgentDaos?,
        grantDao: GrantDao,
        transactions: TransactionRunner?,
        clock: Clock?,
        ids: IdGenerator?,
        auditor: PermissionAuditor?,
    ) {
        kind = 1
        primary = daos
        secondary = grantDao
        tertiary = transactions
        quaternary = clock
        quinary = ids
        senary = auditor
    }

    constructor(
        consent: SmsConsent,
        permissions: PermissionChecker,
        sender: SmsGateway?,
        contacts: ContactLookup?,
        smsConfirmation: SmsConfirmation,
    ) {
        kind = 14
        // A bound reference, so the consent's session flag is read each time it is invoked.
        val skipConfirmation = consent::smsSkipConfirmationThisSession
        val gate = Holder()
        gate.first = skipConfirmation
        // The gate pairs the skip flag with its own Mutex.
        gate.second = Mutex()
        primary = consent
        secondary = permissions
        tertiary = sender
        quaternary = contacts
        quinary = smsConfirmation
        senary = gate
    }

    constructor(context: Context) {
        kind = 28
        val slots = Slots(6)
        primary = slots
        secondary = context.applicationContext
        tertiary = ServiceRegistry()
        // Work posted to this handler runs on the main thread.
        quaternary = Handler(Looper.getMainLooper())
        // The callback receives this before the constructor returns. Only the slots assigned above
        // are set by then, and quinary stays null in this layout.
        senary = ServiceCallback(this)
    }

    constructor(
        engine: ScriptEngine,
        runner: CommandRunner?,
        hostHandler: HostHandler,
        limits: ScriptLimits,
        instanceId: String,
    ) {
        kind = 23
        // Slots are not in argument order here: tertiary holds the instance id and quaternary
        // holds the host handler.
        primary = engine
        secondary = runner
        quaternary = hostHandler
        quinary = limits
        tertiary = instanceId
        senary = AtomicBoolean(false)
    }

    constructor(
        store: ChatStore?,
        admission: RuntimeAdmission,
        settings: ChatSettingsSource?,
        modelSetting: SettingFlow?,
        profileSetting: SettingFlow?,
        coordinator: RunCoordinator,
    ) {
        kind = 12
        primary = store
        secondary = admission
        tertiary = settings
        quaternary = modelSetting
        quinary = profileSetting
        senary = coordinator
    }

    constructor() {
        kind = 16
        // The first three pools hold up to 64 objects, and the last three up to 2.
        primary = ObjectPool(64) { ArrayList<Any?>() }
        secondary = ObjectPool(64) { HashMap<Any?, Any?>() }
        tertiary = ObjectPool(64) { StringBuilder() }
        quaternary = ObjectPool(2) { LinkedHashMap<Any?, Any?>() }
        quinary = ObjectPool(2) { primary }
        senary = ObjectPool(2) { HashSet<Any?>() }
    }

    constructor(taskRunner: TaskRunner) {
        // Only primary and senary are set; the other slots stay null.
        kind = 0
        primary = taskRunner
        senary = ConnectionListener.DEFAULT
    }

    constructor(period: PlaybackPeriod?) {
        kind = 19
        primary = period
        val emptyBase: ImmutableSeq = SeqFactory.EMPTY
        secondary = RegularSeq.EMPTY
        tertiary = RegularTable.EMPTY
    }
}
