/*
 * Static helpers, called from Java through @JvmStatic, cover path and address checks, lenient
 * formatting, UTF-8 truncation, context budget sizing, tool routing, input-method extras and
 * native stop bookkeeping; one small instance forwards composition to a CompressionTrigger. The
 * stop helpers share RuntimeManager.stateLock and its activeSession, committedRuntime and
 * lastAccessTime fields. beginStopGeneration installs a new ActiveGeneration under a fresh
 * Dispatcher token. endStopGeneration clears that state only for the matching token, and
 * resetStopGeneration clears it unconditionally. setObjectArgument and setObjectArguments write
 * into the object arguments of the op code that was recorded last in a CompressionTrigger.
 */
package app.util2

import adb.AdbSetupState
import adb.BoundedOutput
import adb.ConnectionState
import agent.memory.MemoryToolHandler
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Display
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.a_2
import app.compose.SlotEditor
import app.engine.EngineExecutionLog
import app.inference.ActiveGeneration
import app.inference.ContextWindowBudget
import app.inference.LiteRtSession
import app.inference.NativeStopResult
import app.inference.RuntimeManager
import app.inference.StopDisposition
import app.localapi.Dispatcher
import app.tools.DeviceToolHandler
import app.tools.ToolRouter
import app.tools.WorkspaceToolHandler
import com.ralbetro.mca.ChangeCallbacks
import java.io.Closeable
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Owns one CompressionTrigger for its lifetime: compose forwards every call to it unchanged, and
 * shutdown clears that same instance rather than replacing it.
 */
class NativeSupport {
	@JvmField
	val bridge = CompressionTrigger()
	fun shutdown() {
		bridge.clear()
	}
	fun compose(applier: a_2, slots: SlotEditor, callbacks: ChangeCallbacks, errorContext: ArchiveError) {
		bridge.execute(applier, slots, callbacks, errorContext)
	}

	companion object {
		/**
		 * Closes [closeable] after [cause] ended its use, as Kotlin's use { } does: with no cause it
		 * closes normally; otherwise a failure to close is added to [cause] as suppressed. The Java
		 * callers rethrow [cause] afterwards.
		 */
		@JvmStatic
		fun closeWithSuppressed(closeable: AutoCloseable?, cause: Throwable?) {
			// A null closeable leaves cause untouched.
			if (closeable == null) return
			if (cause == null) {
				// With no cause, a close failure reaches the caller as the primary exception.
				closeable.close()
			} else {
				// The close failure is recorded on cause, so cause stays the exception the caller
				// rethrows.
				try {
					closeable.close()
				} catch (closeFailure: Throwable) {
					cause.addSuppressed(closeFailure)
				}
			}
		}

		/**
		 * Walks from [target] up through its parents. Returns true when [root] is reached before
		 * any symbolic link; a link whose state cannot be read counts as a symbolic link.
		 */
		@JvmStatic
		fun isReachableWithoutSymlinks(root: File, target: File): Boolean {
			// The walk is lexical through parentFile and compares path strings exactly, so root
			// and target must be written in the same form. For root "/w" and target "/w/a/b" it
			// checks "/w/a/b", then "/w/a", then "/w" and returns true; a differently written root
			// never matches and the walk ends at null.
			var current: File? = File(target.path)
			while (current != null) {
				// The link test runs before the root comparison, so a root that is itself a
				// symbolic link also yields false.
				val isSymlink = runCatching { Files.isSymbolicLink(current.toPath()) }.getOrDefault(true)
				if (isSymlink) {
					break
				}
				if (current.path == root.path) {
					return true
				}
				current = current.parentFile
			}
			return false
		}

		/** Returns an error message for an invalid logical path, or null when the path is valid. */
		@JvmStatic
		fun validateLogicalPath(path: String, allowDirectory: Boolean, forWrite: Boolean): String? {
			// Checks run in order and the first failure returns its message, so a path with
			// several problems reports only the earliest one.
			if (path.isEmpty()) {
				return "path must not be empty"
			}
			if (path.length > 512) {
				return "path must be at most 512 characters"
			}
			for (element in path) {
				if (Character.isISOControl(element)) {
					return "path must not contain control characters"
				}
			}
			if (path.contains('\\')) {
				return "path must use '/' separators and a relative logical path"
			}
			if (path.startsWith('/')) {
				return "path must be a relative logical path"
			}
			if (!path.startsWith("inputs/") && !path.startsWith("artifacts/")) {
				return "path must start with 'inputs/' or 'artifacts/'"
			}
			if (forWrite && !path.startsWith("artifacts/")) {
				return "artifact writes must target 'artifacts/'"
			}
			if (!allowDirectory && path.endsWith('/')) {
				return "path must reference a file, not a directory"
			}
			// Only one trailing slash is removed: "artifacts/dir/" with allowDirectory gives
			// ["artifacts","dir"], while "artifacts//" leaves an empty segment and is rejected.
			val segments = path.removeSuffix("/").split('/')
			if (segments.any { it.isEmpty() }) {
				return "path must not contain empty segments"
			}
			// For example, "inputs/../x" fails here even though it passed the prefix check.
			if (segments.any { it == "." || it == ".." }) {
				return "path must not contain '.' or '..' segments"
			}
			// Catches whitespace-only segments such as " ", which are not empty.
			if (segments.any { it.isBlank() }) {
				return "path segments must not be blank"
			}
			// The count includes the "inputs" or "artifacts" prefix, so "artifacts/" accepted as a
			// directory has one segment.
			if (segments.size > 16) {
				return "path must have at most 16 levels"
			}
			if (!allowDirectory && segments.size < 2) {
				return "path must name a file below the root"
			}
			return null
		}

		/** Replaces each "%s" with the next argument; leftover arguments are appended in brackets. */
		@JvmStatic
		fun lenientFormat(template: String, vararg args: Any?): String {
			val builder = StringBuilder(template.length + args.size * 16)
			var argIndex = 0
			var templateStart = 0
			// The loop ends when either arguments or placeholders run out. For example, ("a=%s
			// b=%s", 1) gives "a=1 b=%s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
			while (argIndex < args.size) {
				val placeholder = template.indexOf("%s", templateStart)
				if (placeholder == -1) {
					break
				}
				builder.append(template, templateStart, placeholder)
				builder.append(lenientToString(args[argIndex]))
				// Skips the two characters of "%s".
				templateStart = placeholder + 2
				argIndex++
			}
			// Appends the rest of the template, including any placeholders left without an
			// argument.
			builder.append(template, templateStart, template.length)
			if (argIndex < args.size) {
				var separator = " ["
				while (argIndex < args.size) {
					builder.append(separator)
					builder.append(lenientToString(args[argIndex]))
					argIndex++
					separator = ", "
				}
				builder.append(']')
			}
			return builder.toString()
		}

		/**
		 * Converts null to "null" and never lets an Exception from toString escape. The fallback
		 * is built from the class name and identity hash, so the failing toString is not called
		 * again, and a warning with the exception is logged.
		 */
		@JvmStatic
		fun lenientToString(value: Any?): String {
			if (value == null) {
				return "null"
			}
			return try {
				value.toString()
			} catch (e: Exception) {
				val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
				Logger.getLogger("com.google.common.base.Strings")
					.logp(
						Level.WARNING, "com.google.common.base.Strings", "lenientToString",
						"Exception during lenientFormat for " + objectToString, e
					)
				"<" + objectToString + " threw " + e.javaClass.name + ">"
			}
		}

		/**
		 * Under stateLock, it decides whether a new generation may take the stop target and then
		 * installs it. It refuses when no session exists but committedRuntime is still set, when
		 * the current owner job is null or still active, or when the owner has finished but
		 * committedRuntime holds a different token. Otherwise the old session and committed
		 * runtime are retired together.
		 */
		@JvmStatic
		fun beginStopGeneration(runtime: RuntimeManager, requestId: String, session: LiteRtSession, owner: Job): Dispatcher {
			synchronized(runtime.stateLock) {
				val existingSession = runtime.activeSession
				// True whenever any session is active, whatever its owner.
				val hasMatchingExistingSessionOwner = existingSession != null
				val existingStopToken = existingSession?.owner
				val replacingStaleCommittedRuntime = runtime.committedRuntime != null
				val canReplaceStaleSessionAndRuntimeTogether =
					runtime.committedRuntime == existingSession?.token
				val disposition =
					when {
						!hasMatchingExistingSessionOwner -> {
							if (replacingStaleCommittedRuntime) {
								StopDisposition(
									"the previous native generation is still unwinding its stop request",
									false,
									false
								)
							} else {
								StopDisposition(null, false, false)
							}
						}

						existingStopToken == null || existingStopToken.isActive -> {
							StopDisposition(
								"another native generation already owns the stop target",
								false,
								false
							)
						}

						replacingStaleCommittedRuntime &&
							!canReplaceStaleSessionAndRuntimeTogether -> {
							StopDisposition(
								"the previous native generation is still unwinding its stop request",
								false,
								false
							)
						}

						else -> {
							StopDisposition(
								null,
								retireActiveSession = true,
								retireCommittedRuntime = true
							)
						}
					}
				// error() throws IllegalStateException with the refusal message before any state
				// has changed.
				disposition.refusal?.let(::error)
				if (disposition.retireActiveSession) {
					runtime.activeSession = null
					if (disposition.retireCommittedRuntime) runtime.committedRuntime = null
				}

				// lastAccessTime works as a counter: with lastAccessTime at 4, the new token gets
				// id 5 and the field becomes 5.
				val nextSessionId = runtime.lastAccessTime + 1
				runtime.lastAccessTime = nextSessionId

				val stopToken = Dispatcher(nextSessionId, requestId)
				runtime.activeSession = ActiveGeneration(stopToken, session, owner)
				// Recorded while still holding the lock, after the new session is visible.
				EngineExecutionLog.recordEngineExecution(runtime, requestId, stopToken)
				return stopToken
			}
		}

		/**
		 * Any failure of canonicalFile, such as an IOException, becomes null.
		 */
		@JvmStatic
		fun getCanonicalFileOrNull(file: File): File? =
			runCatching { file.canonicalFile }.getOrNull()

		/** Clears the active generation, and the committed runtime too, when both belong to [token]. */
		@JvmStatic
		fun endStopGeneration(runtime: RuntimeManager, token: Dispatcher) {
			synchronized(runtime.stateLock) {
				// The token check keeps a generation that finishes late from clearing a newer one
				// installed by beginStopGeneration. committedRuntime is cleared only when it holds
				// this same token.
				if (runtime.activeSession?.token == token) {
					runtime.activeSession = null
					if (runtime.committedRuntime == token) {
						runtime.committedRuntime = null
					}
				}
			}
		}

		/** Closes [closeable]; a failure while closing is attached to [cause] when there is one. */
		@JvmStatic
		fun closeFinally(closeable: Closeable?, cause: Throwable?) {
			// Same contract as closeWithSuppressed, for java.io.Closeable.
			if (closeable == null) {
				return
			}
			if (cause == null) {
				closeable.close()
				return
			}
			try {
				closeable.close()
			} catch (closeException: Throwable) {
				cause.addSuppressed(closeException)
			}
		}

		@JvmStatic
		fun readClassMetadata(klass: Class<*>): ye.c_2? {
			val visitor = rf.e_2().apply { a = null; s = null; X = 0; Y = null; Z = null; o0 = null; p0 = null; q0 = null }
			for (annotation in klass.declaredAnnotations) {
				val annotationType = annotation.annotationClass.java
				val classId = ze.d_2.a(annotationType)
				val fqName = classId.a()
				// Two fq-name constants select argument visitors 0 and 1. Otherwise, while r0 is
				// false, only the first annotation whose class id appears in s0 sets p0 and gets
				// visitor 2; every other annotation is skipped.
				val argumentVisitor = when {
					fqName == gf.w_2.a -> rf.c_2(visitor, 0)
					fqName == gf.w_2.o -> rf.c_2(visitor, 1)
					!rf.e_2.r0 && visitor.p0 == null -> {
						val kind = rf.e_2.s0[classId] as rf.a_2?
						if (kind != null) {
							visitor.p0 = kind
							rf.c_2(visitor, 2)
						} else {
							null
						}
					}
					else -> null
				}
				if (argumentVisitor != null) {
					r8.f_2.m(argumentVisitor, annotation, annotationType)
				}
			}
			val g = uf.f_2.g
			val header = kotlin.run {
				// The result is null when p0 or a is still null after all annotations were read.
				val kVal = visitor.p0 ?: return@run null
				val mv = visitor.a ?: return@run null
				// The flag passed in is the 8 bit of X.
				val fe = uf.f_2(mv, (visitor.X and 8) != 0)
				// When b(g) is false, Y is moved to o0 and cleared. When it is true, the CLASS,
				// FILE_FACADE and MULTIFILE_CLASS_PART kinds require Y, or the header is null.
				if (!fe.b(g)) {
					visitor.o0 = visitor.Y
					visitor.Y = null
				} else if ((kVal == rf.a_2.CLASS || kVal == rf.a_2.FILE_FACADE || kVal == rf.a_2.MULTIFILE_CLASS_PART) && visitor.Y == null) {
					return@run null
				}
				visitor.q0?.let(wf.a_2::a)
				ai.g(kVal, fe, visitor.Y, visitor.o0, visitor.Z, visitor.s, visitor.X)
			} ?: return null
			return ye.c_2(klass, header)
		}

		/**
		 * Asks the native session to stop on a separate thread and waits up to [timeoutMillis].
		 * Returns false only when the stop failed with an error.
		 */
		@JvmStatic
		suspend fun dispatchNativeStop(session: LiteRtSession, timeoutMillis: Long): Boolean {
			// Zero or a negative timeout is rejected before any thread starts.
			if (timeoutMillis <= 0L) {
				throw IllegalArgumentException("stop dispatch timeout must be positive")
			}
			val dispatched = CompletableDeferred<NativeStopResult?>()
			// A daemon thread does not hold the JVM open if requestStop blocks. It keeps running
			// after a timeout, and its late result is simply never read.
			thread(isDaemon = true, name = "mca-native-stop-dispatch") {
				// Any throwable from requestStop is captured into the result instead of escaping
				// the thread.
				dispatched.complete(NativeStopResult(runCatching { session.requestStop() }.exceptionOrNull()))
			}
			// A timeout returns true: a stop still in flight counts the same as one that finished
			// without error.
			val result = withTimeoutOrNull(timeoutMillis) { dispatched.await() } ?: return true
			val error = result.error ?: return true
			// Cancellation is rethrown rather than reported as a failed stop.
			if (error is CancellationException) {
				throw error
			}
			return false
		}

		/**
		 * The mapping goes by ordinal, so it depends on the declaration order of ConnectionState;
		 * any ordinal above 3 throws.
		 */
		@JvmStatic
		fun toSetupState(state: ConnectionState): AdbSetupState =
			when (state.ordinal) {
				0 -> AdbSetupState.UNAVAILABLE
				1 -> AdbSetupState.NEEDS_PAIRING
				2 -> AdbSetupState.READY
				3 -> AdbSetupState.ERROR
				else -> throw NoWhenBranchMatchedException()
			}

		/**
		 * Text that fits is returned unchanged with false. Otherwise the longest prefix of whole
		 * characters within maxBytes is returned, flagged true.
		 */
		@JvmStatic
		fun truncateUtf8(maxBytes:Int, text:String): BoundedOutput {
			val encoded = text.toByteArray(Charsets.UTF_8)
			if (encoded.size <= maxBytes) return BoundedOutput(text, false)
			var end = maxBytes
			// Backs up over continuation bytes (10xxxxxx) so the cut lands on a character start.
			// For example, "aé" encodes as 61 C3 A9; with maxBytes 2, byte 2 is a continuation
			// byte, end becomes 1, and the result is "a".
			while (end > 0 && (encoded[end].toInt() and 0xC0) == 0x80) end--
			val prefix = encoded.copyOf(end).toString(Charsets.UTF_8)
			return BoundedOutput(prefix, true)
		}

		@JvmStatic
		fun findAnnotation(annotations: ue.h_2, fqName: xf.c_2): ue.b_2? {
			// Linear scan that returns the first element whose a() equals fqName; each element is
			// cast to ue.b_2.
			for (annotation in annotations) {
				if ((annotation as ue.b_2).a() == fqName) {
					return annotation
				}
			}
			return null
		}

		@JvmStatic
		fun findKotlinClass(finder: ye.b_2, classId: xf.b_2, metadataVersion: uf.f_2): ye.c_2? {
			// Yields the s_3 field of the finder's result, or null when the finder returns
			// nothing.
			val result = finder.a(classId, metadataVersion)
			if (result != null) {
				return result.s_3 as ye.c_2?
			}
			return null
		}

		@JvmStatic
		fun getRoundedCorner(display: Display, position: Int): v3.k_2? {
			// Below API 31 the result is always null, and it is also null when the display has no
			// corner at that position.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				val roundedCorner = display.getRoundedCorner(position)
				if (roundedCorner != null) {
					val cornerPosition = roundedCorner.position
					// Positions 0 to 3 pass through unchanged; any other value throws.
					val compatPosition = when (cornerPosition) {
						0 -> 0
						1 -> 1
						2 -> 2
						3 -> 3
						else -> throw IllegalArgumentException("Invalid position: " + cornerPosition)
					}
					return v3.k_2(compatPosition, roundedCorner.radius, roundedCorner.center)
				}
			}
			return null
		}

		@JvmStatic
		fun hasAnnotation(annotations: ue.h_2, fqName: xf.c_2): Boolean {
			return annotations.m(fqName) != null
		}

		@JvmStatic
		fun resetStopGeneration(runtime: RuntimeManager) {
			// Unlike endStopGeneration, this clears both fields whatever token owns them. Bumping
			// lastAccessTime, for example from 5 to 6, means the next begin issues id 7, which
			// differs from every earlier token.
			synchronized(runtime.stateLock) {
				runtime.lastAccessTime += 1L
				runtime.activeSession = null
				runtime.committedRuntime = null
				EngineExecutionLog.recordReset(runtime)
			}
		}

		/** Parses text[start, end) in [radix]; true when it has 1..[maxLength] digits and is at most [maxValue]. */
		@JvmStatic
		fun isNumberInRange(text: String, start: Int, end: Int, radix: Int, maxLength: Int, maxValue: Int): Boolean {
			// When end precedes start, the length is negative and the result is false. The length
			// cap also bounds the value: 3 decimal or 4 hex digits cannot overflow an Int.
			val length = end - start
			if (length > maxLength || length < 1) {
				return false
			}
			var value = 0
			for (index in start until end) {
				val digit = Character.digit(text[index], radix)
				if (digit < 0) {
					return false
				}
				value = value * radix + digit
			}
			// Leading zeros are accepted, so "010" passes, while "256" fails against a maxValue of
			// 255.
			return value >= 0 && value <= maxValue
		}

		@JvmStatic
		fun isIpv4Address(text: String): Boolean {
			val length = text.length
			if (length < 7 || length > 15) {
				return false
			}
			var start = 0
			for (part in 0 until 3) {
				// A missing dot gives -1, so the range check sees a negative length and fails. The
				// fourth part runs to the end of the text, so an extra dot in it is not a digit
				// and fails.
				val dot = text.indexOf('.', start)
				if (!isNumberInRange(text, start, dot, 10, 3, 255)) {
					return false
				}
				start = dot + 1
			}
			return isNumberInRange(text, start, length, 10, 3, 255)
		}

		@JvmStatic
		fun isIpv6Address(text: String): Boolean {
			if (text.isEmpty()) {
				return false
			}
			val first = text[0]
			// The text must start with a colon or a hex digit.
			if (first != ':' && Character.digit(first, 16) < 0) {
				return false
			}
			// A trailing ':' lets the loop treat the last group like every other one.
			val padded = text + ":"
			var groups = 0
			var compressed = false
			var start = 0
			while (start < padded.length) {
				// Because padded ends with ':', a colon is always found until start passes the
				// end.
				val colon = padded.indexOf(':', start)
				if (colon < start) {
					break
				}
				// A ninth group is rejected before it is parsed.
				if (groups == 8) {
					return false
				}
				if (start != colon) {
					val group = padded.substring(start, colon)
					// A dotted group is accepted only as the last group.
					if (colon == padded.length - 1 && group.indexOf('.') > 0) {
						// An embedded IPv4 address takes two groups.
						groups++
						if (groups == 8 || !isIpv4Address(group)) {
							return false
						}
					} else if (!isNumberInRange(padded, start, colon, 16, 4, 65535)) {
						return false
					}
				} else {
					// An empty segment marks "::". It is allowed right after a leading colon or at
					// the padded end; elsewhere it is allowed only once. So "::1" and "1::" pass,
					// and "1::2::3" fails.
					if (colon != 1 && colon != padded.length - 1 && compressed) {
						return false
					}
					compressed = true
				}
				start = colon + 1
				groups++
			}
			// The address needs either exactly eight groups or a "::" that stands for the missing
			// ones.
			return groups == 8 || compressed
		}

		@JvmStatic
		fun isSameOrChildPath(base: File, target: File): Boolean {
			// Absolute paths are not canonical, so ".." segments and links are not resolved before
			// comparing.
			val basePath = base.absoluteFile.path
			val targetPath = target.absoluteFile.path
			val separator = File.separatorChar
			val caseInsensitive = separator == '\\'
			// Appending the separator keeps "/data/app2" from counting as a child of "/data/app".
			// Case is ignored only where the separator is a backslash.
			return targetPath.equals(basePath, ignoreCase = caseInsensitive) ||
				targetPath.startsWith(
					basePath + File.separator,
					ignoreCase = caseInsensitive
				)
		}

		@JvmStatic
		fun newBufferPool(capacity: Int): ContextWindowBudget {
			// Capacities of 512 or more use a fixed shape: 4096 gives (4096, 512, 96, 256), with
			// the second value being capacity/8 clamped to 64..1024.
			val normalizedCapacity = if (capacity < 1) 1 else capacity
			if (normalizedCapacity >= 512) {
				val readerCapacity = (normalizedCapacity / 8).coerceIn(64, 1024)
				return ContextWindowBudget(
					normalizedCapacity,
					readerCapacity,
					96,
					256,
				)
			}
			// Below 512, the parts are derived from fractions. For 256: reader 32, callback 16,
			// conversation 208, tool 208, third argument 256-32-208=16, last argument 64. For 64:
			// reader 8, callback 8, conversation 48, tool 48, third 8, last 16.
			val readerCapacity8th = normalizedCapacity / 8
			val readerCapacity = if (readerCapacity8th < 8) 8 else readerCapacity8th
			val callbackEditReplyCapacity16th = normalizedCapacity / 16
			val callbackEditReplyCapacity = if (callbackEditReplyCapacity16th < 8) 8 else callbackEditReplyCapacity16th
			val normalConversationCapacity =
				if (normalizedCapacity < 128) {
					normalizedCapacity - readerCapacity - callbackEditReplyCapacity
				} else {
					normalizedCapacity * 13 / 16
				}
			val toolDefinitionCapacity = if (normalConversationCapacity > 352) 352 else normalConversationCapacity
			val visibleTextCapacity4th = normalizedCapacity / 4
			val visibleTextCapacity = if (visibleTextCapacity4th >= 16) visibleTextCapacity4th else 16
			return ContextWindowBudget(
				normalizedCapacity,
				readerCapacity,
				normalizedCapacity - readerCapacity - toolDefinitionCapacity,
				visibleTextCapacity
			)
		}

		/**
		 * Each tool name in a set shares that set's handler instance. Names starting with "mcp:"
		 * go to a separate prefix handler.
		 */
		@JvmStatic
		fun buildToolHandlers(): ToolRouter = ToolRouter(
			exactToolHandlers = listOf(
				setOf(
					"memory.search",
					"memory.get",
				) to MemoryToolHandler(),
				setOf("device.info", "device.status", "device.open_notification_settings") to DeviceToolHandler(1),
				setOf("device.notify") to DeviceToolHandler(2),
				setOf("device.open_url") to DeviceToolHandler(3),
				setOf("device.clipboard_write") to DeviceToolHandler(0),
				setOf(
					"workspace.write_text",
					"workspace.edit_text",
					"http.get",
					"terminal.exec",
				) to WorkspaceToolHandler(),
			),
			prefixHandlers = listOf(
				"mcp:" to DeviceToolHandler(4)
			),
		)

		/**
		 * Passes at most 2048 characters of surrounding text, centred on the selection, and none
		 * for password inputs or selections outside the text.
		 */
		@JvmStatic
		fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
			val sdk = Build.VERSION.SDK_INT
			// From API 30 an androidx helper fills the extras and the manual trimming below is
			// skipped.
			if (sdk >= Build.VERSION_CODES.R) {
				androidx.core.content.a_2.i(info, text)
				return
			}
			if (sdk >= Build.VERSION_CODES.R) {
				androidx.core.content.a_2.i(info, text)
				return
			}
			val selStart = info.initialSelStart
			val selEnd = info.initialSelEnd
			// Orders the selection ends, so a selection made backwards still gives start <= end.
			val start = if (selStart > selEnd) selEnd else selStart
			val end = if (selStart <= selEnd) selEnd else selStart
			val length = text.length
			if (start < 0 || end > length) {
				setSurroundingText(info, null, 0, 0)
				return
			}
			// Masks class and variation bits. The values 129, 225 and 18 are the text password,
			// web password and number password input types.
			val variation = info.inputType and 0xfff
			if (variation == 129 || variation == 225 || variation == 18) {
				setSurroundingText(info, null, 0, 0)
				return
			}
			if (length <= 2048) {
				setSurroundingText(info, text, start, end)
				return
			}
			// A selection longer than 1024 characters is dropped from the text so the budget goes
			// to context.
			val selectionLength = end - start
			val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
			val textAfterSelection = text.length - end
			val budget = 2048 - keptSelectionLength
			// Text before the selection may take up to 80% of the budget. For length 5000 with the
			// cursor at 3000, after is 410 and before is 1638, so the kept range is [1362, 3410)
			// with the cursor at 1638.
			var afterLength = Math.min(textAfterSelection, budget - Math.min(start, (budget * 0.8).toInt()))
			var beforeLength = Math.min(start, budget - afterLength)
			var from = start - beforeLength
			// Avoids starting in the middle of a surrogate pair.
			if (Character.isLowSurrogate(text[from])) {
				from++
				beforeLength--
			}
			// Avoids ending on a lone high surrogate.
			if (Character.isHighSurrogate(text[end + afterLength - 1])) {
				afterLength--
			}
			val newSelectionEnd = beforeLength + keptSelectionLength
			val newTextLength = newSelectionEnd + afterLength
			setSurroundingText(
				info,
				if (keptSelectionLength != selectionLength) {
					TextUtils.concat(
						text.subSequence(from, from + beforeLength),
						text.subSequence(end, afterLength + end)
					)
				} else {
					text.subSequence(from, newTextLength + from)
				},
				beforeLength,
				newSelectionEnd
			)
		}

		@JvmStatic
		fun setObjectArgument(operations: CompressionTrigger, offset: Int, value: Any?) {
			// The last op code's object arguments occupy the tail of objectArgs, and offset counts
			// from the first of them. For a size of 10, a count of 3 and offset 1, index 8 is
			// written. At least one op code must already be recorded.
			operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objectArgCount + offset] = value
		}

		@JvmStatic
		fun setObjectArguments(operations: CompressionTrigger, offset: Int, value: Any?, otherOffset: Int, otherValue: Any?) {
			// Uses the same base as setObjectArgument, computed once for both writes.
			val base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objectArgCount
			val objectArgs = operations.objectArgs
			objectArgs[offset + base] = value
			objectArgs[base + otherOffset] = otherValue
		}

		@JvmStatic
		fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
			// On API 35 and later the platform value is set as well. The compat extra is written
			// on every level.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
				androidx.core.widget.d_2.b(info, enabled)
			}
			if (info.extras == null) {
				info.extras = Bundle()
			}
			info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
		}

		@JvmStatic
		fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
			// Creates the extras Bundle when it is absent, so the puts below have a target.
			if (info.extras == null) {
				info.extras = Bundle()
			}
			// Null text is stored as null alongside the given selection positions; non-null text
			// is stored as a SpannableStringBuilder built from it.
			val surroundingText = if (text != null) SpannableStringBuilder(text) else null
			info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText)
			info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
			info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
		}
	}
}
