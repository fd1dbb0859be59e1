/*
 * Stateless top-level helpers used by the wider app: building Android bundles, percent-decoding,
 * little-endian and XOR byte work, stream reading, SHA-256 fingerprints, URI and host
 * normalization, model identity records, and guarded tool execution. parseIpv6 turns IPv6 text
 * into bytes, and toCanonicalHost turns those bytes back into a canonical string.
 * createLocalModelInfo builds its identity hashes with sha256Hex. processAnnotation sends an
 * annotation's class id to a visitor, then walks its members through processAnnotationArguments,
 * which recurses for nested annotations and uses classLiteralValue for class values. runTool lets
 * Java callers start executeTool as a coroutine; executeTool checks the frozen command against the
 * descriptor before it runs the tool block.
 */
@file:JvmName("ModelUtils")

package app.immutable

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import agent.AgentToolResult
import agent.ToolCommand
import agent.ToolContext
import agent.ToolDescriptor
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import app.agent5.JsonObject
import app.agent5.ParsedValue
import app.inference.BackendKind
import app.inference.ChatGenerationMetrics
import app.inference.LoadParams
import app.inference.ModelRuntimeIdentity
import app.inference.RuntimeManager
import app.tools.ToolException
import app.tools.ToolResults
import mcp.McpJsonCodec
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException

/** Builds a [Bundle] from key/value pairs, rejecting value types a bundle cannot hold. */
@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The bundle is presized to the number of pairs. A later pair with a repeated key overwrites
    // the earlier value, because each put replaces by key.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Branch order decides the put. A String matches CharSequence before Serializable, and a
        // Bundle matches its own branch before Parcelable. Object arrays are handled before
        // Serializable, because arrays are themselves Serializable.
        when (value) {
            // A null value still creates the key, stored as a null string.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // componentType is non-null here because the value has already been matched as an
                // array.
                val componentType = value.javaClass.componentType!!
                when {
                    // String is tested before CharSequence so that arrayOf("a") becomes a string
                    // array. An Array<StringBuilder> becomes a CharSequence array, and an
                    // Array<Int> falls through to the Serializable branch.
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    // A Serializable-element array is stored whole, as one serializable value, not
                    // as a typed array.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        bundle.putSerializable(key, value as Serializable)
                    else -> throw IllegalArgumentException(
                        "Illegal value array type ${componentType.canonicalName} for key \"$key\""
                    )
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> throw IllegalArgumentException(
                "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
            )
        }
    }
    return bundle
}

/** Describes a Java class literal as a class id plus its array dimension count. */
fun classLiteralValue(klass: Class<*>): cg.f_2 {
    // Strips array levels and counts them. For example, Array<Array<String>> leaves String with
    // dimensions = 2.
    var currentClass: Class<*> = klass
    var dimensions = 0
    while (currentClass.isArray) {
        dimensions++
        currentClass = currentClass.componentType
    }
    // Primitive and void innermost types take their own branches. Every other class goes through
    // the Java class id at the end.
    if (currentClass.isPrimitive) {
        // void has no array or value form here, so its id comes from qe.o_2.d instead of the
        // primitive lookup.
        if (currentClass == Void.TYPE) {
            val unitName = qe.o_2.d.i()
            return cg.f_2(xf.b_2(unitName.b(), unitName.a.g()), dimensions)
        }
        // The lookup is keyed by the primitive's Java name, such as "int".
        val primitiveType = fg.c_2.b(currentClass.name).d()
        // IntArray strips to int with dimensions 1, so the result is the primitive-array id with 0
        // dimensions. Array<IntArray> gives the same id with 1 dimension.
        if (dimensions > 0) {
            // The innermost array level is expressed by the primitive array type itself.
            val arrayName = (primitiveType.Y as Lazy<*>).value as xf.c_2
            return cg.f_2(xf.b_2(arrayName.b(), arrayName.a.g()), dimensions - 1)
        }
        val typeName = (primitiveType.X as Lazy<*>).value as xf.c_2
        return cg.f_2(xf.b_2(typeName.b(), typeName.a.g()), dimensions)
    }
    // The Java class id is replaced by its entry in se.d_2.h when one exists; otherwise it is kept
    // unchanged.
    val javaClassId = ze.d_2.a(currentClass)
    val mappedClassId = se.d_2.h[javaClassId.a().a] as xf.b_2?
    return cg.f_2(mappedClassId ?: javaClassId, dimensions)
}

@Throws(IOException::class)
fun percentDecode(input: String): ByteArray {
    // The buffer starts at the input length. It can grow, because characters other than escapes
    // may encode to several UTF-8 bytes.
    val output = ByteArrayOutputStream(input.length)
    var index = 0
    while (index < input.length) {
        if (input[index] == '%') {
            // An escape needs two characters after '%', so a trailing "%4" throws
            // IllegalArgumentException.
            require(index + 2 < input.length) { "incomplete percent escape" }
            // Character.digit returns -1 for a non-hex character, which makes the check below
            // throw IllegalStateException. For example, "%41" gives high 4 and low 1, and writes
            // 0x41.
            val high = Character.digit(input[index + 1], 16)
            val low = Character.digit(input[index + 2], 16)
            check(high >= 0 && low >= 0) { "invalid percent escape" }
            output.write((high shl 4) or low)
            index += 3
        } else {
            // Reading whole code points keeps a surrogate pair together as one 4-byte UTF-8
            // sequence. For example, "é" writes 0xC3 0xA9.
            val codePoint = input.codePointAt(index)
            output.write(String(Character.toChars(codePoint)).toByteArray(Charsets.UTF_8))
            index += Character.charCount(codePoint)
        }
    }
    return output.toByteArray()
}

/** Parses an IPv6 literal in input[start, end), including an embedded IPv4 suffix; null if malformed. */
fun parseIpv6(start: Int, end: Int, input: String): InetAddress? {
    // 'group' is a byte offset into this array and advances by 2 for each hex group.
    val address = ByteArray(16)
    var group = 0
    // compressAt is the byte offset just after "::". It stays -1 when there is no "::", and a
    // second "::" is rejected.
    var compressAt = -1
    var groupStart = -1
    var index = start
    while (index < end) {
        // Input left over after all 16 bytes are filled is rejected.
        if (group == 16) return null
        if (index + 2 <= end && input.startsWith("::", index)) {
            if (compressAt != -1) return null
            // "::" reserves one zero group before recording compressAt. The bytes parsed after it
            // are moved to the end of the array later.
            group += 2
            compressAt = group
            // A trailing "::", as in "1::", leaves nothing more to parse.
            if (index + 2 == end) break
            groupStart = index + 2
        } else {
            // Every group after the first must be preceded by ':'. A '.' in that position means
            // the group just read starts an IPv4 suffix.
            if (group != 0) {
                if (!input.startsWith(":", index)) {
                    if (input.startsWith(".", index)) {
                        // Reread the last group as a dotted-decimal IPv4 address.
                        val suffixStart = group - 2
                        var byteIndex = suffixStart
                        var position = groupStart
                        while (position < end) {
                            if (byteIndex == 16) return null
                            if (byteIndex != suffixStart) {
                                if (input[position] != '.') return null
                                position++
                            }
                            var octet = 0
                            var digitEnd = position
                            while (digitEnd < end) {
                                val c = input[digitEnd]
                                if (c < '0' || c > '9') break
                                // Leading zeros are refused: "0" is accepted, but "01" and "00"
                                // return null.
                                if (octet == 0 && position != digitEnd) return null
                                octet = octet * 10 + (c - '0')
                                if (octet > 255) return null
                                digitEnd++
                            }
                            // An empty octet, as in "1..2", is rejected.
                            if (digitEnd - position == 0) return null
                            address[byteIndex] = octet.toByte()
                            byteIndex++
                            position = digitEnd
                        }
                        // Exactly four octets must be present. Fewer octets, or extra characters
                        // after them, reach the null return below.
                        if (byteIndex == group + 2) {
                            group += 2
                            break
                        }
                    }
                    return null
                }
                index++
            }
            // groupStart points just past the ':', or at 'start' for the first group.
            groupStart = index
        }
        var value = 0
        index = groupStart
        while (index < end) {
            // Scanning stops at the first character for which vh.b_2.r gives -1. Each other result
            // is shifted in 4 bits at a time.
            val digit = vh.b_2.r(input[index])
            if (digit == -1) break
            value = (value shl 4) + digit
            index++
        }
        val digits = index - groupStart
        // A group must have 1 to 4 characters, so "12345" and an empty group are rejected.
        if (digits == 0 || digits > 4) return null
        address[group++] = ((value ushr 8) and 0xff).toByte()
        address[group++] = (value and 0xff).toByte()
    }
    // Fewer than 16 bytes is valid only if "::" was seen.
    if (group != 16) {
        if (compressAt == -1) return null
        val compressedBytes = group - compressAt
        // For "::1", group is 4 and compressAt is 2. Bytes 2 and 3 move to 14 and 15, and bytes 2
        // to 13 are zeroed.
        System.arraycopy(address, compressAt, address, 16 - compressedBytes, compressedBytes)
        Arrays.fill(address, compressAt, 16 - group + compressAt, 0)
    }
    // For an IPv4-mapped address, InetAddress.getByAddress returns a 4-byte Inet4Address.
    // toCanonicalHost relies on this.
    return InetAddress.getByAddress(address)
}

/** Builds the runtime identity record of a local model from its files, backend and load parameters. */
@Throws(NoSuchAlgorithmException::class)
fun RuntimeManager.createLocalModelInfo(modelPath: String, runtime: BackendKind, params: LoadParams, sha256: String?): ModelRuntimeIdentity {
    // When no sha256 is given, the name, length and modification time (plus up to 128 directory
    // entries) are hashed into fileSha256. The value is then a metadata fingerprint, not a content
    // hash.
    val file = File(modelPath)
    val identity = buildString {
        append(file.name).append('\n').append(file.length()).append('\n').append(file.lastModified()).append('\n')
        // Entries are sorted by name before the 128 cap, so the fingerprint does not depend on
        // directory listing order.
        if (file.isDirectory) file.listFiles().orEmpty().sortedBy { it.name }.take(128).forEach { append(it.name).append(':').append(it.length()).append(':').append(it.lastModified()).append('\n') }
    }
    // A null or blank projector path gives an empty fingerprint. Otherwise the projector's name,
    // length and modification time are hashed, not its bytes.
    val projectorFingerprint = params.visionProjectorPath?.takeIf(String::isNotBlank)?.let(::File)?.let { sha256Hex("${it.name}:${it.length()}:${it.lastModified()}") }.orEmpty()
    // A path with an empty name, such as "/", falls back to "local-model".
    val modelId = file.name.ifBlank { "local-model" }
    val fileSha256 = sha256 ?: sha256Hex(identity)
    // The when has no else branch, so adding a BackendKind constant fails compilation until it is
    // given a version string here.
    val runtimeVersion = when (runtime) {
        BackendKind.MNN_CPU -> "mnn-embedded"
        BackendKind.LLAMA_CPP -> "llama.cpp-embedded"
        BackendKind.JALVIMEX_QAIRT, BackendKind.JALVIMEX_LLAMA_CPP -> "jalvimex-embedded"
        BackendKind.LITERT_LM -> "litert-lm@0.16.1"
    }
    // The result is the runtime id alone when the compute unit is null or blank, otherwise
    // "id:unit".
    val backendMode = listOfNotNull(runtime.id, params.jalvimexComputeUnit?.takeIf(String::isNotBlank)).joinToString(":")
    // The hash changes whenever the text of the resources configuration changes, for example on a
    // locale or orientation change.
    val configurationSha256 = sha256Hex(appContext.resources.configuration.toString())
    // Only MNN_CPU can report vision. The checks run in order: advancedJson flags, then
    // config.json flags, then visual weight files. The first hit returns.
    val capabilities: Set<String> = run {
        if (runtime == BackendKind.MNN_CPU) {
            // Malformed or null advancedJson becomes null here instead of throwing.
            val advanced = runCatching { JSONObject(params.advancedJson) }.getOrNull()
            if (advanced != null && advanced.optString("visual_model").isNotBlank() ||
                advanced != null && advanced.optBoolean("is_visual", false)
            ) {
                return@run setOf("vision", "mnn_vision_v1")
            }
            val modelFile = File(modelPath)
            // config.json is the path itself, a file inside the directory, or a sibling of the
            // model file.
            val configFile = if (modelFile.isFile && modelFile.name.equals("config.json", ignoreCase = true)) {
                modelFile
            } else if (modelFile.isDirectory) {
                File(modelFile, "config.json")
            } else {
                modelFile.parentFile?.let { File(it, "config.json") }
            }
            if (configFile != null) {
                // A missing, unreadable or invalid config.json counts as no vision rather than an
                // error.
                val config = runCatching {
                    if (configFile.isFile && configFile.canRead()) JSONObject(configFile.readText(Charsets.UTF_8)) else null
                }.getOrNull()
                if (config != null) {
                    if (config.optBoolean("is_visual", false)) return@run setOf("vision", "mnn_vision_v1")
                    if (config.optString("visual_model").isNotBlank()) return@run setOf("vision", "mnn_vision_v1")
                    val parent = configFile.parentFile
                    // Either weight file must exist and be non-empty next to config.json.
                    if (parent != null &&
                        listOf("visual.mnn", "visual.mnn.weight").any { File(parent, it).let { weights -> weights.isFile && weights.length() > 0L } }
                    ) {
                        return@run setOf("vision", "mnn_vision_v1")
                    }
                }
            }
        }
        emptySet()
    }
    // The arguments are positional, so their order must match the ModelRuntimeIdentity
    // constructor.
    return ModelRuntimeIdentity(
        modelId,
        fileSha256,
        runtime,
        runtimeVersion,
        "embedded-unreported",
        "arm64-v8a",
        backendMode,
        projectorFingerprint,
        "",
        "",
        "",
        configurationSha256,
        installationScopeId,
        "",
        "",
        "1",
        "runtime-parameters-schema-v1",
        "runtime-parameters-v2-sparse-moe-mmap",
        capabilities,
    )
}

/** Number of [length]-sized chunks needed to cover total - offset, rounded up; null for invalid input. */
fun ceilChunkCount(total: Long, offset: Long, length: Long): Long? =
    if (total <= 0L || offset < 0L || length <= 0L || offset >= total) {
        // An empty total, a negative offset, a non-positive length, or an offset at or past the
        // end gives null.
        null
    } else {
        // total 10, offset 3, length 4 gives remaining 7, so 7 / 4 = 1 plus 1 for the remainder =
        // 2 chunks.
        val remaining = total - offset
        (remaining / length) + if (remaining % length == 0L) 0L else 1L
    }

/**
 * Returns null only when json is null or elapsedMs is missing or negative. The other fields are
 * optional and become null or false.
 */
fun parseGenerationMetrics(json: JSONObject?): ChatGenerationMetrics? {
    if (json == null) return null
    val elapsedMs = json.optLong("elapsedMs", -1L).takeIf { it >= 0L } ?: return null
    val promptTokens = json.optIntInRange("promptTokens")
    val completionTokens = json.optIntInRange("completionTokens")
    // Infinite or negative rates are dropped, as is a missing rate, which defaults to NaN.
    val tokensPerSecond = json.optDouble("tokensPerSecond", Double.NaN).takeIf { it.isFinite() && it >= 0.0 }
    val promptTokensEstimated = json.optBoolean("promptTokensEstimated", false)
    val completionTokensEstimated = json.optBoolean("completionTokensEstimated", false)
    return ChatGenerationMetrics(promptTokens, completionTokens, tokensPerSecond, elapsedMs, promptTokensEstimated, completionTokensEstimated)
}

/**
 * Missing values, negative values, and values above Int.MAX_VALUE (for example 3000000000) all
 * give null instead of being truncated.
 */
fun JSONObject.optIntInRange(name: String): Int? =
    optLong(name, -1L).takeIf { it in 0L..Int.MAX_VALUE.toLong() }?.toInt()

/** Identifies a file by the SHA-256 of its bytes, or by its path when it cannot be read. */
fun fileIdentity(file: File): String {
    // Canonicalizing makes different paths to the same file produce the same path-based identity.
    // If canonicalization fails, the original path is used.
    val resolved = runCatching { file.canonicalFile }.getOrDefault(file)
    if (resolved.isFile && resolved.canRead()) {
        // Any read or hashing failure becomes null, so the identity falls back to the path form.
        val digest = runCatching {
            val sha = MessageDigest.getInstance("SHA-256")
            BufferedInputStream(FileInputStream(resolved), 8192).use { input ->
                val buffer = ByteArray(32768)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    sha.update(buffer, 0, read)
                }
            }
            // Two lowercase hex digits per byte give a 64-character digest. The "bytes:" and
            // "file-path:" prefixes keep the two identity kinds apart.
            sha.digest().joinToString("") { "%02x".format(it) }
        }.getOrNull()
        if (digest != null) return "bytes:$digest"
        return "file-path:${resolved.path}"
    }
    return "file-path:${resolved.path}"
}

fun normalizeUri(uri: URI): String {
    // URIs without a scheme or host are returned as given, minus any fragment.
    val scheme = uri.scheme ?: return uri.toString().substringBefore('#')
    val host = uri.host ?: return uri.toString().substringBefore('#')
    // A host that contains ':' but is not already bracketed is wrapped in brackets, so the port
    // separator stays unambiguous.
    val normalizedHost = host.lowercase(Locale.ROOT).let { if (it.startsWith("[") || !it.contains(':')) it else "[$it]" }
    return buildString {
        append(scheme.lowercase(Locale.ROOT)).append("://")
        // The raw forms keep percent-encoding exactly as written. The fragment is always dropped.
        uri.rawUserInfo?.let { append(it).append('@') }
        append(normalizedHost)
        // A port of -1 means none was given. An explicit default port such as :80 is kept.
        if (uri.port >= 0) append(':').append(uri.port)
        append(uri.rawPath.orEmpty())
        uri.rawQuery?.let { append('?').append(it) }
    }
}

/**
 * Hashes the UTF-8 bytes and returns lowercase hex, for example for the fingerprints built in
 * createLocalModelInfo.
 */
@Throws(NoSuchAlgorithmException::class)
fun sha256Hex(value: String): String =
    MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

fun processAnnotation(visitor: qf.o_2, annotation: Annotation) {
    val annotationType = annotation.annotationClass.java
    // Arguments are walked only when visitor.g returns a visitor for this annotation.
    val argumentVisitor = visitor.g(ze.d_2.a(annotationType), ye.a_2(annotation))
    if (argumentVisitor != null) {
        processAnnotationArguments(argumentVisitor, annotation, annotationType)
    }
}

/** Reports every argument of [annotation] to [visitor] by reading its members reflectively. */
fun processAnnotationArguments(visitor: qf.m_2, annotation: Annotation, annotationType: Class<*>) {
    // Each declared method of an annotation type is one of its elements. Reflection does not fix
    // the order in which they are returned.
    for (method in annotationType.declaredMethods) {
        val value = try {
            // A member that cannot be accessed is skipped, not reported.
            method.invoke(annotation)!!
        } catch (_: IllegalAccessException) {
            continue
        }
        val name = xf.e_2.e(method.name)
        var valueClass: Class<*>? = value.javaClass
        when {
            valueClass == Class::class.java -> visitor.f(name, classLiteralValue(value as Class<*>))
            // Values whose class is in ye.d_2.a are passed to p unchanged.
            ye.d_2.a.contains(valueClass) -> visitor.p(name, value)
            Enum::class.java.isAssignableFrom(valueClass!!) -> {
                // Enum constants with bodies are subclasses of the enum type.
                if (!valueClass.isEnum) valueClass = valueClass.enclosingClass
                visitor.k(name, ze.d_2.a(valueClass!!), xf.e_2.e((value as Enum<*>).name))
            }
            Annotation::class.java.isAssignableFrom(valueClass) -> {
                // Runtime annotation instances are proxies implementing their annotation
                // interface. single() expects exactly one interface and throws otherwise.
                val nestedType = valueClass.interfaces.single()
                val nestedVisitor = visitor.m(ze.d_2.a(nestedType), name)
                if (nestedVisitor != null) {
                    processAnnotationArguments(nestedVisitor, value as Annotation, nestedType)
                }
            }
            // Arrays are walked element by element according to the component type, and the array
            // visitor's a() is called after the last element.
            valueClass.isArray -> {
                val arrayVisitor = visitor.j(name)
                if (arrayVisitor != null) {
                    val componentType = valueClass.componentType
                    when {
                        componentType.isEnum -> {
                            val enumClassId = ze.d_2.a(componentType)
                            for (element in value as Array<*>) {
                                arrayVisitor.i(enumClassId, xf.e_2.e((element as Enum<*>).name))
                            }
                        }
                        componentType == Class::class.java -> {
                            for (element in value as Array<*>) {
                                arrayVisitor.b(classLiteralValue(element as Class<*>))
                            }
                        }
                        Annotation::class.java.isAssignableFrom(componentType) -> {
                            for (element in value as Array<*>) {
                                // Each annotation element gets its own nested visitor from n,
                                // which may return null to skip that element.
                                val elementVisitor = arrayVisitor.n(ze.d_2.a(componentType))
                                if (elementVisitor != null) {
                                    processAnnotationArguments(elementVisitor, element as Annotation, componentType)
                                }
                            }
                        }
                        else -> {
                            for (element in value as Array<*>) {
                                // Remaining component types, such as String, hand each element to
                                // h unchanged.
                                arrayVisitor.h(element)
                            }
                        }
                    }
                    arrayVisitor.a()
                }
            }
            else -> throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
        }
    }
    // a() runs after all members, so any nested visitors have already been completed.
    visitor.a()
}

@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    // Reads until end of stream. An empty stream gives an empty array, and the stream is not
    // closed here.
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(4096)
    while (true) {
        val read = stream.read(buffer, 0, 4096)
        if (read < 0) return output.toByteArray()
        output.write(buffer, 0, read)
    }
}

/**
 * The 0xff masks stop sign extension. Bytes 01 00 00 00 give 1, and FF FF FF FF gives -1. Indexes
 * offset to offset + 3 must exist.
 */
fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int =
    (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8) or ((bytes[offset + 2].toInt() and 0xff) shl 16) or ((bytes[offset + 3].toInt() and 0xff) shl 24)

/** Reads exactly [length] bytes, growing the buffer as data arrives. */
fun readExactly(length: Int, stream: InputStream): ByteArray {
    require(length >= 0) { "len cannot be negative" }
    // The first buffer is at most 4096 bytes, so a large requested length does not allocate
    // everything up front. With length 100000, the buffer grows 4096 → 32768 → 100000.
    var buffer = ByteArray(minOf(length, 4096))
    var filled = 0
    while (filled < length) {
        if (filled == buffer.size) {
            val grown = ByteArray(minOf(length.toLong(), buffer.size * 8L).toInt())
            System.arraycopy(buffer, 0, grown, 0, filled)
            buffer = grown
        }
        // A read may return fewer bytes than asked, so the loop continues. The final buffer size
        // always equals length, and length 0 returns an empty array.
        val read = stream.read(buffer, filled, buffer.size - filled)
        // The stream ending before length bytes arrive throws EOFException.
        if (read < 0) throw EOFException("premature end of stream")
        filled += read
    }
    return buffer
}

suspend fun executeTool(commandContext: ToolCommand, registeredTool: ToolDescriptor, dispatcher: ToolContext, allowIntegerSchemaMigration: Boolean, action: suspend () -> AgentToolResult): AgentToolResult {
    // The action runs only when the tool key, schema hash and tool version all match the
    // descriptor.
    if (commandContext.toolKey != registeredTool.toolKey) return ToolResults.notExecuted(commandContext, registeredTool, "TOOL_NOT_FOUND", "The frozen command does not target this registered tool.")
    if (commandContext.schemaHash != registeredTool.schemaHash ||
        commandContext.toolVersion != registeredTool.toolVersion) {
        return ToolResults.notExecuted(commandContext, registeredTool, "TOOL_INPUT_INVALID", "The frozen command schema does not match the current tool descriptor.")
    }
    if (allowIntegerSchemaMigration) dispatcher.javaClass
    return try {
        action()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: ToolException) {
        // A ToolException with no message falls back to a generic invalid-input text.
        ToolResults.invalidInput(commandContext, registeredTool, exception.message ?: "Tool arguments are invalid.")
    } catch (_: Exception) {
        // Other exceptions are reported without their details. Errors that are not Exceptions are
        // not caught here.
        ToolResults.failed(commandContext, registeredTool, "TOOL_FAILED", "Tool execution failed without a safe detail.", false)
    }
}

/** Canonical host form: compressed lowercase IPv6 text, or lowercase ASCII for domain names; null if invalid. */
fun String.toCanonicalHost(): String? {
    // Any ':' sends the host down the IPv6 path, and the surrounding brackets are optional.
    if (contains(":")) {
        val address = (if (startsWith("[") && endsWith("]")) parseIpv6(1, length - 1, this) else parseIpv6(0, length, this))
            ?: return null
        val bytes = address.address
        if (bytes.size == 16) {
            // The longest run of at least two zero groups is written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var runStart = 0
            while (runStart < bytes.size) {
                var runEnd = runStart
                while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) runEnd += 2
                val runLength = runEnd - runStart
                // Lengths are in bytes, so 4 means two zero groups and a single zero group is
                // never compressed. Because the comparison is strict, the first of two equal runs
                // wins: 1:0:0:2:0:0:3:4 becomes 1::2:0:0:3:4.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = runStart
                    longestRunLength = runLength
                }
                // Adding 2 skips the non-zero group that ended the run.
                runStart = runEnd + 2
            }
            val result = ii.h_2()
            var index = 0
            while (index < bytes.size) {
                if (index == longestRunOffset) {
                    result.R(58)
                    index += longestRunLength
                    // The separator is written once at the run start and again if the run reaches
                    // the end, so a trailing run still ends in two separators.
                    if (index == 16) result.R(58)
                    continue
                }
                if (index > 0) result.R(58)
                // Each group is passed to S as a 16-bit value built from its two bytes.
                result.S((((bytes[index].toInt() and 0xff) shl 8) or (bytes[index + 1].toInt() and 0xff)).toLong())
                index += 2
            }
            return result.w()
        }
        if (bytes.size != 4) throw AssertionError("Invalid IPv6 address: '$this'")
        return address.hostAddress
    } else {
        try {
            // IDN.toASCII converts Unicode labels to their ASCII form and throws
            // IllegalArgumentException on invalid input, which results in null. Locale.US avoids
            // locale-specific case rules.
            val lower = IDN.toASCII(this).lowercase(Locale.US)
            if (lower.isNotEmpty()) {
                for (c in lower) {
                    // Control characters, non-ASCII characters and the listed delimiters make the
                    // host invalid. An empty result also gives null.
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) return null
                }
                return lower
            }
        } catch (_: IllegalArgumentException) {
        }
    }
    return null
}

/** Mean size of the laid-out items plus the spacing between them; 0 when there are none. */
fun averageItemSizeWithSpacing(layoutInfo: y.i_2): Int {
    val items = layoutInfo.k as List<*>
    if (items.isEmpty()) return 0
    var total = 0
    for (index in 0 until items.size) {
        total += (items[index] as y.j_2).p
    }
    // Integer division truncates: p values 10 and 11 give 21 / 2 = 10, plus q.
    return total / items.size + layoutInfo.q
}

fun decodeConfigMap(codec: McpJsonCodec, configJson: String): Map<*, *>? {
    // Null is returned when the parsed response is not a ParsedValue or its value is not a
    // JsonObject.
    val parsed = codec.parseControlResponse(configJson) as? ParsedValue ?: return null
    val json = parsed.value as? JsonObject ?: return null
    @Suppress("UNCHECKED_CAST")
    return (json.fields as List<Pair<Any?, Any?>>).toMap()
}

/**
 * Inverse of readIntLittleEndian: 0x12345678 is written as 78 56 34 12 from offset onward.
 */
fun writeIntLittleEndian(destination: ByteArray, offset: Int, value: Int) {
    destination[offset] = (value and 0xff).toByte()
    destination[offset + 1] = ((value ushr 8) and 0xff).toByte()
    destination[offset + 2] = ((value ushr 16) and 0xff).toByte()
    destination[offset + 3] = ((value ushr 24) and 0xff).toByte()
}

/**
 * Only the first count bytes change, and both arrays must hold at least count bytes. Applying the
 * same mask twice restores the original bytes.
 */
fun xorInto(mask: ByteArray, count: Int, destination: ByteArray) {
    var index = 0
    while (index < count) {
        destination[index] = (destination[index].toInt() xor mask[index].toInt()).toByte()
        index += 1
    }
}

/**
 * Only the first count slots are checked. The first null found is reported by its index.
 */
fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * [executeTool] as the Java tools call it (app.tools.FileEditTool: the command, descriptor, context, migration flag,
 * the tool's block and the caller's frame): its result, or the suspension marker while it waits.
 */
fun runTool(
    command: ToolCommand?,
    descriptor: ToolDescriptor?,
    context: ToolContext?,
    allowIntegerSchemaMigration: Boolean,
    action: Any?,
    frame: kotlin.coroutines.Continuation<*>,
): Any? {
    // Null arguments fail on !! only when the coroutine body starts, and that exception is thrown
    // straight to the caller.
    @Suppress("UNCHECKED_CAST")
    val run: suspend () -> Any? = { executeTool(command!!, descriptor!!, context!!, allowIntegerSchemaMigration, action as suspend () -> AgentToolResult) }
    // The coroutine starts undispatched on the calling thread. If it suspends, its result is later
    // delivered to frame.
    @Suppress("UNCHECKED_CAST")
    return run.startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Any?>)
}
