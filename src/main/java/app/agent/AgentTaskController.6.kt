package app.agent

import agent.DataClass
import agent.ToolCommand
import agent.ToolDescriptor
import agent.ToolSideEffect
import agent.dispatch.BundleLoader
import agent.dispatch.ToolScope
import agent.dispatch.Transcript
import app.agent2.AttemptDao
import app.agent2.BundleJson
import app.agent2.BundleJson.getInt
import app.agent2.BundleJson.getLong
import app.agent2.BundleJson.getString
import app.agent2.BundleJson.getStringArray
import app.agent2.InvocationDao
import app.agent2.TaskDao
import app.agent5.JsonObject
import app.agent5.JsonValue
import app.agent5.Success
import binary.BinarySourceElement
import binary.ClassFinder
import bundle.BundleReader
import constants.ByteValue
import constants.ConstantValue
import constants.IntValue
import constants.LongValue
import constants.ShortValue
import constants.UnsignedValue
import container.MemberContainer
import deserialize.AnnotationDeserializer
import ext.Extensions
import ids.ClassRef
import jvm.BinarySource
import jvm.MemberSignature
import jvm.PropertyPart
import jvm.Versions
import loader.AnnotationLoader
import loader.ClassContainer
import loader.ConstantLoader
import lookup.BinaryClassLookup
import lookup.SignatureBuilder
import message.ProtoMessage
import meta.BinaryVersion
import meta.Flags
import meta.MetadataVersion
import meta.NameResolver
import props.PropertyChecks
import proto.AnnotationProto
import proto.ClassKind
import proto.ConstructorProto
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeProto
import proto.ValueParameterProto
import special.SkippedAnnotations
import storage.MemberStorage
import typesystem.TypeRef
import unsigned.UnsignedTypes
import visit.AnnotationVisitor
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Dependencies are untyped and cast where used, so each must be set before any call or the cast
 * throws ClassCastException. The same field is cast to different types in different methods, so
 * whatever is stored in source, api or store must satisfy every cast made on it.
 */
class AgentTaskController : BundleLoader, com.google.android.play.core.assetpacks.internal.f_2, AnnotationLoader, ConstantLoader {

    @JvmField
    var source: Any? = null
    @JvmField
    var api: Any? = null
    @JvmField
    var cache: Any? = null
    @JvmField
    var store: Any? = null
    @JvmField
    var metadataVersion: Any? = null

    /**
     * Any missing record, failed read, malformed bundle or mismatch with the stored record yields
     * null. Coroutine cancellation is the one failure that propagates.
     */
    override suspend fun loadBundle(invocationId: String): Transcript? {
        val rec = (cache as InvocationDao).findOne(invocationId) ?: return null
        val revision = rec.rev ?: return null
        val attempt = (source as AttemptDao).attempt(rec.attemptId) ?: return null
        val task = (store as TaskDao).task(attempt.taskId) ?: return null

        val entity = try {
            (api as BundleReader).deserialize(task.log, task.id, revision)
        } catch (ce: CancellationException) {
            // Rethrown so the catch-all below cannot turn coroutine cancellation into an ordinary
            // null result.
            throw ce
        } catch (e: Throwable) {
            return null
        } ?: return null

        // Layout: 4-byte big-endian header length, JSON header, then the raw arguments.
        val parsed: Transcript? = run {
            val buf = entity
            // Fewer than 6 bytes leaves under two bytes of header after the 4-byte length.
            if (buf.size < 6) return@run null
            // Masking with 0xFF stops sign extension of negative bytes. For example, bytes 00 00
            // 01 2C give 300.
            val prefixLen =
                ((buf[0].toInt() and 0xFF) shl 24) or
                (((buf[1].toInt() and 0xFF) shl 16)) or
                (((buf[2].toInt() and 0xFF) shl 8)) or
                (buf[3].toInt() and 0xFF)
            // A length with the top bit set reads as a negative Int and fails the <= 0 test. The
            // header is capped at 61440 bytes and must fit after the length field. The arguments
            // part may be empty.
            if (prefixLen <= 0 || prefixLen > 1024 * 60 || prefixLen > buf.size - 4) return@run null

            val headerEnd = 4 + prefixLen
            val header = buf.sliceArray(4 until headerEnd)
            val args = buf.sliceArray(headerEnd until buf.size)

            // Arguments are capped at 65536 bytes.
            if (args.size > 1024 * 64) return@run null

            val headerJson = BundleJson.json.parse(String(header, StandardCharsets.UTF_8))
            if (headerJson !is Success) return@run null
            val headerObj = headerJson.value as? JsonObject ?: return@run null
            val prefix = headerObj.fields.toMap()
            val prefixVersion = getLong(prefix["schemaVersion"])
            // Only schema version 1 is accepted; absent or other versions are rejected.
            if (prefixVersion == null || prefixVersion != 1L) return@run null

            val argsHash = getString(prefix["argsSha256"]) ?: return@run null
            val argsLength = getInt(prefix["argsBytes"]) ?: return@run null
            if (argsLength != args.size) return@run null
            // Both the length and the SHA-256 of the raw argument bytes are checked before those
            // bytes are decoded as text.
            val computed = MessageDigest.getInstance("SHA-256").digest(args)
            // Gives lowercase hex, two digits per byte (64 characters), so a stored hash in
            // uppercase fails the comparison.
            val computedHex = computed.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
            if (computedHex != argsHash) return@run null

            val desc = prefix["descriptor"] ?: return@run null
            if (desc !is JsonObject) return@run null

            val descriptor = descVal(desc.fields.toMap())
            if (descriptor == null) return@run null

            val scopeVal = prefix["scope"] ?: return@run null
            if (scopeVal !is JsonObject) return@run null
            val scopeFields = scopeVal.fields.toMap()
            // The return@run null inside the lambda leaves the whole parse with null when a
            // required field is missing. runCatching also maps a throwing constructor to null.
            val scope = runCatching {
                ToolScope(
                    taskRoot = getString(scopeFields["taskRoot"]) ?: return@run null,
                    logicalPaths = getStringArray(scopeFields["logicalPaths"]) ?: return@run null,
                    expectedOldHash = getString(scopeFields["expectedOldHash"]),
                    networkDestinations = getStringArray(scopeFields["networkDestinations"]) ?: return@run null,
                    typedPreconditionJson = getString(scopeFields["typedPreconditionJson"])
                )
            }.getOrNull() ?: return@run null

            val cmdVal = prefix["command"]
            if (cmdVal !is JsonObject) return@run null
            // argumentsJson comes from the hashed trailing bytes, never from the header.
            val argsText = String(args, StandardCharsets.UTF_8)
            val cJson = cmdVal.fields.toMap()
            val command = runCatching {
                ToolCommand(
                    invocationId = getString(cJson["invocationId"]) ?: return@run null,
                    runId = getString(cJson["runId"]) ?: return@run null,
                    stepId = getString(cJson["stepId"]) ?: return@run null,
                    callOrdinal = getInt(cJson["callOrdinal"]) ?: return@run null,
                    toolKey = getString(cJson["toolKey"]) ?: return@run null,
                    toolVersion = getString(cJson["toolVersion"]) ?: return@run null,
                    schemaHash = getString(cJson["schemaHash"]) ?: return@run null,
                    argumentsJson = argsText,
                    argumentsHash = getString(cJson["argumentsHash"]) ?: return@run null,
                    resourceFingerprint = getString(cJson["resourceFingerprint"]) ?: return@run null,
                    runEpoch = getLong(cJson["runEpoch"]) ?: return@run null,
                    policyVersion = getLong(cJson["policyVersion"]) ?: return@run null,
                    expiresAtMillis = getLong(cJson["expiresAtMillis"]) ?: return@run null,
                    networkDestinations = getStringArray(cJson["networkDestinations"]) ?: return@run null,
                    resourcePreconditionsJson = getString(cJson["resourcePreconditionsJson"]) ?: return@run null,
                    providerCallId = getString(cJson["providerCallId"]),
                    schemaVersion = getInt(cJson["schemaVersion"]) ?: return@run null
                )
            }.getOrNull() ?: return@run null

            try {
                // Only IllegalArgumentException is mapped to null; any other exception from the
                // constructor propagates.
                Transcript(command, descriptor, scope, 0L)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return null

        // The bundle must agree with the stored invocation record on command, arguments hash and
        // resource fingerprint before it is returned.
        if (!sameCommand(rec, parsed.command)) return null
        if (rec.argumentsHash != parsed.command.argumentsHash) return null
        if (rec.resourceFingerprint != parsed.command.resourceFingerprint) return null
        return parsed
    }

    /**
     * Enum names must match exactly. valueOf throws for unknown names, and that becomes null. Each
     * return null inside runCatching returns from descVal itself.
     */
    private fun descVal(json: Map<String, JsonValue?>): ToolDescriptor? {
        val side = runCatching {
            ToolSideEffect.valueOf(getString(json["sideEffect"]) ?: return null)
        }.getOrNull() ?: return null
        val data = runCatching {
            DataClass.valueOf(getString(json["dataClass"]) ?: return null)
        }.getOrNull() ?: return null
        return runCatching {
            ToolDescriptor(
                toolKey = getString(json["toolKey"]) ?: return null,
                version = getString(json["version"]) ?: return null,
                displayName = getString(json["displayName"]) ?: return null,
                description = getString(json["description"]) ?: return null,
                schemaJson = getString(json["schemaJson"]) ?: return null,
                schemaHash = getString(json["schemaHash"]) ?: return null,
                sideEffect = side,
                dataClass = data,
                timeoutMillis = getLong(json["timeoutMillis"]) ?: return null,
            )
        }.getOrNull()
    }

    fun loadAnnotationUnlessSkipped(classId: ClassRef, sourceElement: BinarySourceElement, result: List<Any?>): AnnotationVisitor? {
        if (SkippedAnnotations.classIds.contains(classId)) {
            return null
        }
        return loadAnnotation(classId, sourceElement, result)
    }

    override fun loadValueParameterAnnotations(
        container: MemberContainer,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?> {
        val isFunction = callableProto is FunctionProto
        // Implicit leading parameters: a receiver, or the name and ordinal of an enum constructor.
        var offset = 0
        // Constructors contribute no count here, so their index is offset plus parameterIndex.
        val parameterCount = if (isFunction) {
            (callableProto as FunctionProto).valueParameters.size
        } else if (callableProto is PropertyProto) {
            callableProto.valueParameters.size
        } else {
            0
        }
        if (isFunction) {
            val bits = (callableProto as FunctionProto).presenceBits
            if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                offset = 1
            }
        } else if (callableProto is PropertyProto) {
            val bits = callableProto.presenceBits
            if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                offset = 1
            }
        } else {
            if (callableProto !is ConstructorProto) {
                // Any message other than a function, property or constructor is rejected.
                throw UnsupportedOperationException("Unsupported message: " + callableProto.javaClass.toString())
            }
            val classContainer = container as ClassContainer
            if (classContainer.kind == ClassKind.ENUM_CLASS) {
                offset = 2
            } else if (classContainer.isInner) {
                offset = 1
            }
        }
        // For example, a function with 2 value parameters and offset 1, asking for parameterIndex
        // 0, looks up index 3.
        return loadIndexedAnnotations(container, callableProto, kind, parameterCount + offset + parameterIndex)
    }

    fun loadPropertyConstant(
        container: MemberContainer,
        property: PropertyProto,
        kind: Int,
        expectedType: TypeRef,
        loadConstant: (Any?, MemberSignature) -> Any?,
    ): Any? {
        var binaryClass = BinaryClassLookup.find(
            container,
            true,
            true,
            Flags.propertyFlag.get(property.flags),
            PropertyChecks.isSpecial(property),
            store as ClassFinder,
            metadataVersion as MetadataVersion
        )
        // Falls back to the binary class carried by the container's own source when the lookup
        // finds none.
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                (container.source as? BinarySource)?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val version: BinaryVersion = binaryClass.header.metadataVersion
            val minimum = Versions.minimum
            // The version check decides which form of member signature is built.
            val isAtLeast = version.isAtLeast(minimum.major, minimum.minor, minimum.patch)
            val signature = memberSignature(property, container.nameResolver, container.typeTable, kind, isAtLeast)
            if (signature != null) {
                val constant = loadConstant((source as MemberStorage).forClass(binaryClass), signature)
                if (constant != null) {
                    // A signed constant of the same width is wrapped as UnsignedValue. Other
                    // constant kinds, and all constants for non-unsigned types, are returned as
                    // loaded.
                    if (UnsignedTypes.isUnsigned(expectedType)) {
                        val value = constant as ConstantValue
                        if (value is ByteValue) {
                            return UnsignedValue((value.value as Number).toByte())
                        }
                        if (value is ShortValue) {
                            return UnsignedValue((value.value as Number).toShort())
                        }
                        if (value is IntValue) {
                            return UnsignedValue((value.value as Number).toInt())
                        }
                        if (value is LongValue) {
                            return UnsignedValue((value.value as Number).toLong())
                        }
                    }
                    return constant
                }
            }
        }
        return null
    }

    override fun loadCallableAnnotations(container: MemberContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        // Kind 2 is a property.
        if (kind == 2) {
            return loadPropertyAnnotations(container, proto as PropertyProto, PropertyPart.PROPERTY)
        }
        // With no signature there is nothing to look up, so the result is empty rather than null.
        val signature = memberSignature(proto, container.nameResolver, container.typeTable, kind, false)
            ?: return emptyList()
        return findAnnotations(this, container, signature, null, false, 60)
    }

    fun loadIndexedAnnotations(container: MemberContainer, proto: ProtoMessage, kind: Int, index: Int): List<Any?> {
        val signature = memberSignature(proto, container.nameResolver, container.typeTable, kind, false)
            ?: return emptyList()
        // The parameter index is appended to the member signature, so a signature "sig" with index
        // 3 is looked up as "sig@3".
        return findAnnotations(this, container, MemberSignature(signature.signature + "@" + index), null, false, 60)
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val annotations = proto.getExtension(Extensions.typeAnnotation) as Iterable<AnnotationProto>
        // Presized when the size is known; otherwise a default capacity of 10 is used.
        val result = ArrayList<Any?>(if (annotations is Collection<*>) annotations.size else 10)
        for (annotation in annotations) {
            result.add((api as AnnotationDeserializer).deserialize(annotation, nameResolver))
        }
        return result
    }

    fun loadPropertyAnnotations(container: MemberContainer, property: PropertyProto, part: PropertyPart): List<Any?> {
        val typeTable = container.typeTable
        val nameResolver = container.nameResolver
        val flag = Flags.propertyFlag.get(property.flags)
        val special = PropertyChecks.isSpecial(property)
        if (part == PropertyPart.PROPERTY) {
            val signature = SignatureBuilder.property(property, nameResolver, typeTable, 40)
            if (signature != null) {
                return findAnnotations(this, container, signature, flag, special, 8)
            }
        } else {
            val signature = SignatureBuilder.property(property, nameResolver, typeTable, 48)
            // The "$delegate" suffix (case-sensitive) marks the delegate field. A signature whose
            // suffix does not match the requested part gives an empty list.
            if (signature != null &&
                signature.signature.endsWith("\$delegate", false) == (part == PropertyPart.DELEGATE_FIELD)
            ) {
                return loadMemberAnnotations(container, signature, true, true, flag, special)
            }
        }
        return emptyList()
    }
}
