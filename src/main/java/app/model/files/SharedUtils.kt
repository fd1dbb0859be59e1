/*
 * Collects top-level helpers for several subsystems: a JSON expression evaluator for workflow
 * conditions, builders for image-engine model profiles, agent run command handlers, HTTPS origin
 * and certificate name checks, precondition helpers, a prefix cache file lock, a graphics layer
 * draw routine and a tool catalog collector. The profile builders assemble their results from
 * tokenizerContract, conditioningContract, schedulerContract, vaeContract, modelAssets and
 * generationCapabilities. Each of these except vaeContract reads a defaults integer in which a set
 * bit replaces a parameter with a fixed value. The run handlers share one sequence: hash the
 * request, replay a duplicate commandId, load and check state and revision, commit a new revision,
 * record a receipt, then hand off to RunLifecycle. Certificate checks reuse isValidHostName and
 * matchesDnsName, and the evaluator reuses scalarEquals and bigDecimalOrNull.
 */
package app.model.files

import android.view.View
import android.view.ViewParent
import app.agent5.JsonArray
import app.agent5.JsonBoolean
import app.agent5.JsonNull
import app.agent5.JsonNumber
import app.agent5.JsonString
import app.agent5.JsonValue2
import app.agent6.CommandSupport
import app.agent6.HarnessSupport
import app.bindings.ValueScope
import agent.approval.ValidOrigin as AcceptedOrigin
import agent.approval.AgentSecurityError
import agent.approval.OriginResult as OriginCheck
import agent.approval.InvalidResult as RejectedOrigin
import app.imageengine.ColorOrder
import app.imageengine.ConditioningContractSpec
import app.imageengine.ImageEngineGenerationCapabilities
import app.imageengine.ImageEngineGenerationDefaults
import app.imageengine.ImageEngineModelProfile
import app.imageengine.ImageSchedulerContractSpec
import app.imageengine.LatentScalingStage
import app.imageengine.ModelAssetSpec
import app.imageengine.ModelFamily
import app.imageengine.ModelVariant
import app.imageengine.NoiseScheduleType
import app.imageengine.PadTokenSource
import app.imageengine.PipelineKind
import com.ralbetro.mca.PixelRange
import app.imageengine.PrecisionConversion
import com.ralbetro.mca.PredictionType
import app.imageengine.QnnRuntimeAssets
import com.ralbetro.mca.SchedulerAlgorithm
import com.ralbetro.mca.TensorLayout
import app.imageengine.TensorPrecision
import com.ralbetro.mca.TimestepSpacing
import com.ralbetro.mca.TokenizerBackend
import app.imageengine.TokenizerContractSpec
import app.imageengine.VaeContractSpec
import app.imageengine.copy
import com.ralbetro.mca.WorkerStrategy
import app.inference.PrefixCacheStore
import app.payload.LockHandle
import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.ManifestException
import app.elrevo.ModelRequest
import app.elrevo.PackageDiagnostic
import app.elrevo.PackageStore
import app.elrevo.ThirdPartyManifestParser
import app.elrevo.ToolCatalog
import app.elrevo.UnverifiedPackage
import app.elrevo.VerifiedPackage
import app.agent.admin.key
import app.dispatch.DoubleBits
import workflow3.BinaryExpression as BinaryExpr
import workflow3.BinaryOp
import workflow3.EvalFailure
import workflow3.EvalResult
import workflow3.EvalValue as EvalSuccess
import workflow3.Expression
import workflow3.Literal as LiteralExpr
import workflow3.UnaryOperation as NotExpr
import workflow3.PathReference as ReferenceExpr
import agent.Accepted
import agent.AgentOutcome
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentRunState
import agent.CancelAgentRun
import agent.CreateRunWrite
import agent.ErrorCategory
import agent.PauseAgentRun
import agent.PauseReason
import agent.RunActivity
import agent.SpentBudget
import agent.StartAgentRun
import agent.Tool
import agent.UpdateRunTransition
import agent.dispatch.CommandReceipt
import agent.dispatch.PersistenceException
import agent.lifecycle.RunLifecycle
import agent.runtime.AgentCommandHandler
import agent.runtime.AgentRunEvent
import agent.runtime.Allowed
import agent.runtime.Denied
import agent.runtime.RunEventKind
import app.model.files.RunStateDecisions

import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.URI
import java.net.UnknownHostException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.file.LinkOption
import java.nio.file.StandardOpenOption
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

@JvmField
var today: Boolean? = null

/**
 * Loads the catalog through collectToolCatalog and keeps only its tools, dropping the executable
 * package list and the diagnostics.
 */
suspend fun runAndUnwrap(
    store: PackageStore,
    request: ModelRequest,
    parser: ThirdPartyManifestParser,
): List<Tool> = collectToolCatalog(store, request, parser).tools

/**
 * Compares two JSON values in three states: true or false when the comparison is decided, and null
 * when the pair is not comparable, such as two arrays. evaluateExpression turns that null into a
 * type failure. Scalars of different kinds are unequal rather than an error, so the string "1"
 * against the number 1 gives false.
 */
fun scalarEquals(left: JsonValue2, right: JsonValue2): Boolean? {
    val leftIsString = left is JsonString
    if (leftIsString && right is JsonString) {
        return (left as JsonString).value == right.value
    }
    val leftIsBoolean = left is JsonBoolean
    if (leftIsBoolean && right is JsonBoolean) {
        return (left as JsonBoolean).value == right.value
    }
    val leftIsNumber = left is JsonNumber
    if (leftIsNumber && right is JsonNumber) {
        // Numbers compare with BigDecimal.compareTo rather than equals, so scale is ignored: "1.0"
        // and "1" give 0 and count as equal.
        val leftNumber = bigDecimalOrNull(left as JsonNumber) ?: return false
        val rightNumber = bigDecimalOrNull(right) ?: return null
        return leftNumber.compareTo(rightNumber) == 0
    }
    if (left == JsonNull.INSTANCE && right == JsonNull.INSTANCE) {
        return true
    }
    // Any two non-null scalars of different kinds reach this point and are unequal.
    if (left != JsonNull.INSTANCE && right != JsonNull.INSTANCE && (leftIsString || leftIsBoolean || leftIsNumber) &&
        (right is JsonString || right is JsonBoolean || right is JsonNumber)
    ) {
        return false
    }
    // A null against anything else, including an array, is false rather than null, so a comparison
    // involving null never fails.
    if (left == JsonNull.INSTANCE || right == JsonNull.INSTANCE) {
        return false
    }
    // Only pairs where a non-null side is not a scalar remain here, for example two arrays or a
    // scalar and an array.
    return null
}

/**
 * Evaluates an expression tree against a ValueScope, returning EvalSuccess with a JSON value or
 * EvalFailure with a code and message. The first failing sub-expression becomes the result
 * unchanged. Binary operators other than AND and OR evaluate both sides, left first, before
 * checking types. AND and OR stop after the left side when it decides the result.
 */
fun evaluateExpression(expression: Expression, scope: ValueScope): EvalResult {
    return when (expression) {
        is LiteralExpr -> EvalSuccess(expression.value)
        is ReferenceExpr -> {
            // A path that lookup cannot resolve gives null and a WF_EXPR_MISSING_REF failure. A
            // stored JSON null is a value and succeeds.
            val value = scope.lookup(expression.path) as JsonValue2?
            if (value != null) {
                EvalSuccess(value)
            } else {
                EvalFailure("WF_EXPR_MISSING_REF", "A referenced value is not available.")
            }
        }
        is NotExpr -> {
            val operand = evaluateExpression(expression.operand, scope)
            if (operand is EvalFailure) {
                return operand
            }
            // NOT accepts only a boolean; a number or string is a type failure, with no truthiness
            // conversion.
            val value = (operand as EvalSuccess).value as? JsonBoolean
                ?: return EvalFailure("WF_EXPR_TYPE", "NOT requires a boolean operand.")
            EvalSuccess(JsonBoolean(!value.value))
        }
        is BinaryExpr -> {
            val op = expression.operator
            val right = expression.right
            val left = expression.left
            // Every operator except AND and OR takes this eager branch. AND and OR fall through to
            // the short-circuit code further down.
            if (op != BinaryOp.AND && op != BinaryOp.OR) {
                val leftResult = evaluateExpression(left, scope)
                if (leftResult is EvalFailure) {
                    return leftResult
                }
                val rightResult = evaluateExpression(right, scope)
                if (rightResult is EvalFailure) {
                    return rightResult
                }
                val leftValue = (leftResult as EvalSuccess).value
                val rightValue = (rightResult as EvalSuccess).value
                return when (op) {
                    BinaryOp.EQ, BinaryOp.NOT_EQ -> {
                        // The equality result is mapped through the operator. For 1 NOT_EQ 2,
                        // scalarEquals gives false and op == EQ is false, so false == false yields
                        // true. A null from scalarEquals, as for two arrays, fails the expression.
                        val equal = scalarEquals(leftValue, rightValue)
                        if (equal != null) {
                            EvalSuccess(JsonBoolean(equal == (op == BinaryOp.EQ)))
                        } else {
                            EvalFailure("WF_EXPR_TYPE", "Equality requires two scalars of the same type.")
                        }
                    }
                    BinaryOp.GT, BinaryOp.GTE, BinaryOp.LT, BinaryOp.LTE -> {
                        var comparison: Int? = null
                        // Ordering is defined only for two numbers that both parse as BigDecimal.
                        // Strings, booleans or unparsable numbers leave comparison null and fail.
                        // Example: 3 GTE 3.0 gives compareTo 0, so the result is true.
                        if (leftValue is JsonNumber && rightValue is JsonNumber) {
                            val leftNumber = bigDecimalOrNull(leftValue)
                            if (leftNumber != null) {
                                val rightNumber = bigDecimalOrNull(rightValue)
                                if (rightNumber != null) {
                                    comparison = leftNumber.compareTo(rightNumber)
                                }
                            }
                        }
                        if (comparison != null) {
                            val result = when (op) {
                                BinaryOp.GT -> comparison > 0
                                BinaryOp.GTE -> comparison >= 0
                                BinaryOp.LT -> comparison < 0
                                else -> comparison <= 0
                            }
                            EvalSuccess(JsonBoolean(result))
                        } else {
                            EvalFailure("WF_EXPR_TYPE", "Ordering requires two numbers.")
                        }
                    }
                    BinaryOp.CONTAINS, BinaryOp.NOT_CONTAINS -> {
                        var contains: Boolean? = null
                        // A string haystack with a string needle is a substring test, so an empty
                        // needle always matches. An array haystack matches when any item equals
                        // the needle. Items that scalarEquals cannot compare count as no match
                        // rather than failing, unlike IN.
                        if (leftValue is JsonString && rightValue is JsonString) {
                            contains = leftValue.value.contains(rightValue.value)
                        } else if (leftValue is JsonArray) {
                            contains = leftValue.items.any { scalarEquals(rightValue, it as JsonValue2) == true }
                        }
                        if (contains != null) {
                            EvalSuccess(JsonBoolean(contains == (op == BinaryOp.CONTAINS)))
                        } else {
                            EvalFailure(
                                "WF_EXPR_TYPE",
                                "CONTAINS requires a string haystack and a string needle, or an array and a scalar.",
                            )
                        }
                    }
                    // IN compares every item even after a match. An item that cannot be compared
                    // with the left value therefore fails the whole expression wherever it sits.
                    // An empty array gives found false, so IN is false and NOT_IN is true.
                    BinaryOp.IN, BinaryOp.NOT_IN -> {
                        val array = rightValue as? JsonArray
                            ?: return EvalFailure("WF_EXPR_TYPE", "IN requires an array on the right side.")
                        var found = false
                        for (item in array.items) {
                            val equal = scalarEquals(leftValue, item as JsonValue2)
                                ?: return EvalFailure("WF_EXPR_TYPE", "IN requires scalars of the same type.")
                            if (equal) {
                                found = true
                            }
                        }
                        EvalSuccess(JsonBoolean(found == (op == BinaryOp.IN)))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // AND/OR evaluate the right operand only when the left one does not decide the result.
            val leftResult = evaluateExpression(left, scope)
            if (leftResult is EvalFailure) {
                return leftResult
            }
            // A non-boolean left operand fails before the right side is looked at, even where the
            // right side alone would settle the result.
            val leftBoolean = (leftResult as EvalSuccess).value as? JsonBoolean
                ?: return EvalFailure("WF_EXPR_TYPE", "AND/OR require boolean operands.")
            val leftFlag = leftBoolean.value
            if (op == BinaryOp.AND && !leftFlag) {
                return EvalSuccess(JsonBoolean(false))
            }
            if (op == BinaryOp.OR && leftFlag) {
                return EvalSuccess(JsonBoolean(true))
            }
            val rightResult = evaluateExpression(right, scope)
            if (rightResult is EvalFailure) {
                return rightResult
            }
            // When the left side does not decide, the result is the right boolean itself: true AND
            // x and false OR x both reduce to x. A non-boolean x still fails.
            val rightBoolean = (rightResult as EvalSuccess).value as? JsonBoolean
                ?: return EvalFailure("WF_EXPR_TYPE", "AND/OR require boolean operands.")
            EvalSuccess(JsonBoolean(rightBoolean.value))
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds a capability record whose width and height bounds all equal size. Three bits of defaults
 * override parameters: 0x10 forces negative prompt support on, 0x20 forces control image support
 * off and 0x100 forces the progress preview off. Other bits are not read here. Example: 244 (0xF4)
 * sets 0x10 and 0x20 but not 0x100, so negative prompts are on, control images are off and
 * progressPreview passes through.
 */
fun generationCapabilities(
    size: Int,
    schedulers: Set<SchedulerAlgorithm>,
    negativePrompt: Boolean,
    controlImage: Boolean,
    progressPreview: Boolean,
    defaults: Int,
): ImageEngineGenerationCapabilities {
    val supportsNegativePrompt = if ((defaults and 0x10) != 0) true else negativePrompt
    val supportsControlImage = if ((defaults and 0x20) != 0) false else controlImage
    val supportsProgressPreview = if ((defaults and 0x100) != 0) false else progressPreview
    // The image engine's capability record: the size is both bound of width and height (the
    // multiples default to 8), a control image is required as given, an input image is not (the
    // record has no image-to-image flag: image-to-image comes from the graph's VAE encoder),
    // inpainting (a mask) is off and the progress preview is the live preview. UltraFix, prompt
    // weighting, textual inversion, clip skip, VAE tiling and LoRA stay off, one image per batch.
    // The record has no seed or cancellation flags, so those bits are not kept either.
    return ImageEngineGenerationCapabilities(
        schedulers, size, size, size, size, 0, 0,
        supportsNegativePrompt, false, false, supportsControlImage, false, false, false, false, false,
        0, 0, 0, 0, 0, 0,
        supportsProgressPreview, false, 1,
        0x20 or 0x40,
    )
}

/**
 * Only slashes before the first backtick act as package separators; slashes become dots and
 * backticks are removed. Example: in "a/b/`x/y`" the backtick is at 4, so the last slash found is
 * at 3, giving package "a.b" and relative name "x/y". "a/b/C.D" gives "a.b" and "C.D". A string
 * with no slash gets the empty package name.
 */
fun parseClassId(string: String, isLocal: Boolean): xf.b_2 {
    val backtick = string.indexOf('`')
    val lastSlash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
    var packageName = ""
    val relativeName: String
    if (lastSlash == -1) {
        relativeName = string.replace("`", "")
    } else {
        packageName = string.substring(0, lastSlash).replace('/', '.')
        relativeName = string.substring(lastSlash + 1).replace("`", "")
    }
    return xf.b_2(xf.c_2(packageName), xf.c_2(relativeName), isLocal)
}

/**
 * Returns the attached parent if there is one. Otherwise it returns the ViewParent stored under
 * the view_tree_disjoint_parent tag, and null if that tag holds anything else or nothing.
 */
fun View.parentOrDisjointParent(): ViewParent? {
    val parent = parent
    if (parent != null) {
        return parent
    }
    val tag = getTag(z3.a_2.view_tree_disjoint_parent)
    if (tag is ViewParent) {
        return tag
    }
    return null
}

/**
 * Bit 8 of defaults forces a 77-token sequence, 0x10 turns off the dual encoder, 0x20 turns off
 * pooled embeddings and 0x40 forces the negative branch on. With the dual encoder the widths are
 * fixed at 768 and 1280, and hiddenSize is not used. The negative flag only changes output names
 * for a single encoder. Example: 120 (0x78) sets all four bits, so stableDiffusionProfile gets
 * input [1, 77] and one output [1, 77, 768] or [1, 77, 1024], named negative and positive.
 */
fun conditioningContract(
    precision: TensorPrecision,
    conversion: PrecisionConversion,
    hiddenSize: Int,
    maxTokens: Int,
    negativeBranch: Boolean,
    defaults: Int,
): ConditioningContractSpec {
    var tokenCount = maxTokens
    if ((defaults and 8) != 0) {
        tokenCount = 77
    }
    val dualEncoder = (defaults and 0x10) == 0
    val emitsPooledEmbeddings = (defaults and 0x20) == 0
    val includeNegative = if ((defaults and 0x40) != 0) true else negativeBranch
    val inputShape = listOf(1, tokenCount)
    val outputShapes = if (dualEncoder) {
        listOf(listOf(1, tokenCount, 768), listOf(1, tokenCount, 1280))
    } else {
        listOf(listOf(1, tokenCount, hiddenSize))
    }
    val outputNames = if (dualEncoder) {
        listOf("clip1_hidden", "clip2_hidden", "clip2_pooled")
    } else if (includeNegative) {
        listOf("negative", "positive")
    } else {
        listOf("positive")
    }
    return ConditioningContractSpec(
        precision,
        conversion,
        inputShape,
        outputShapes,
        dualEncoder,
        emitsPooledEmbeddings,
        outputNames,
    )
}

/**
 * With bit 0x20 the spacing comes from the algorithm's ordinal: ordinals 0 and 1 use LINSPACE and
 * others use LEADING, and the spacing argument is ignored. Without 0x20, spacing must be non-null
 * or !! throws. 0x40 sets the steps offset to 0 instead of 1. 0x100 clears clipSample and 0x200
 * clears setAlphaToOne. 0x400 drops the solver order from 2 to 1.
 */
fun schedulerContract(
    algorithm: SchedulerAlgorithm,
    prediction: PredictionType,
    defaultSteps: Int,
    minSteps: Int,
    maxSteps: Int,
    spacing: TimestepSpacing?,
    defaults: Int,
): ImageSchedulerContractSpec {
    val spacingValue = if ((defaults and 0x20) != 0) {
        val ordinal = algorithm.ordinal
        if (ordinal != 0 && ordinal != 1) TimestepSpacing.LEADING else TimestepSpacing.LINSPACE
    } else {
        spacing!!
    }
    val stepsOffset = if ((defaults and 0x40) != 0) 0 else 1
    val clipSample = (defaults and 0x100) == 0
    val setAlphaToOne = (defaults and 0x200) == 0
    val solverOrder = if ((defaults and 0x400) == 0) 2 else 1
    // FLOW_MATCH gets a SIGMA noise schedule with both numeric schedule bounds null. Every other
    // algorithm gets SCALED_LINEAR with the two fixed bounds.
    val flowMatch = SchedulerAlgorithm.FLOW_MATCH
    return ImageSchedulerContractSpec(
        algorithm,
        prediction,
        if (algorithm == flowMatch) NoiseScheduleType.SIGMA else NoiseScheduleType.SCALED_LINEAR,
        if (algorithm == flowMatch) null else 0.00085,
        if (algorithm != flowMatch) 0.012 else null,
        spacingValue,
        stepsOffset,
        false,
        clipSample,
        setAlphaToOne,
        solverOrder,
        defaultSteps,
        minSteps,
        maxSteps,
    )
}

/**
 * The latent side is imageSize / 8 by integer division, so a size not divisible by 8 rounds down.
 * Latents have four channels and images three, both NCHW. Example: 512 gives latents [1, 4, 64,
 * 64], and 1024 gives [1, 4, 128, 128].
 */
fun vaeContract(scalingStage: LatentScalingStage, scalingFactor: Double, imageSize: Int): VaeContractSpec {
    val latentSize = imageSize / 8
    val latentShape = listOf(1, 4, latentSize, latentSize)
    val imageShape = listOf(1, 3, imageSize, imageSize)
    return VaeContractSpec(
        scalingStage,
        scalingFactor,
        latentShape,
        imageShape,
        TensorLayout.NCHW,
        TensorLayout.NCHW,
        PixelRange.NEGATIVE_ONE_TO_ONE,
        ColorOrder.RGB,
    )
}

/**
 * Every rejection in parseHttpsOrigin returns this same error, so the result does not say which
 * rule failed. It is marked retryable only after user action.
 */
internal fun policyDeniedError(): RejectedOrigin =
    RejectedOrigin(
        AgentSecurityError(
            "POLICY_EGRESS_DENIED",
            ErrorCategory.POLICY,
            AgentRetryability.AFTER_USER_ACTION,
            "Origin must be an exact HTTPS origin (no path, query, userinfo or redirect).",
        ),
    )

/**
 * Returns check.a() when check.c(descriptor) is false, and null when it is true.
 */
fun checkFailureDescription(check: ug.e_2, descriptor: jf.e_2): String? {
    if (!check.c(descriptor)) {
        return check.a()
    }
    return null
}

/** Returns true for loopback, link-local and private-network hosts. */
fun isLoopbackHost(
    canonicalOrigin: String,
): Boolean {
    // The argument is parsed as a URI, so it needs a scheme. A bare "localhost" has no URI host
    // and returns false, as does any string that URI rejects.
    val host = try {
        URI(canonicalOrigin).host?.lowercase(Locale.ROOT)
    } catch (e: Exception) {
        null
    } ?: return false
    // URI returns IPv6 hosts in brackets; these are stripped before comparing.
    val bareHost = host.removePrefix("[").removeSuffix("]")
    if (bareHost == "localhost" || bareHost == "::" || bareHost == "::1") return true
    // A remaining colon means IPv6, which is matched by textual prefix only: fc, fd and fe80.
    if (':' in bareHost) {
        return bareHost.startsWith("fc") || bareHost.startsWith("fd") ||
            bareHost.startsWith("fe80")
    }
    val parts = bareHost.split('.').mapNotNull { it.toIntOrNull() }
    if (parts.size != 4) return false
    if (parts.any { it !in 0..255 }) return false
    return parts[0] == 127 ||
        parts[0] == 10 ||
        (parts[0] == 192 && parts[1] == 168) ||
        (parts[0] == 172 && parts[1] in 16..31) ||
        (parts[0] == 169 && parts[1] == 254)
}

/**
 * Reports whether hostname passes the calls on sl.d_2, ok.b_2 and ml.v0_2. Any RuntimeException
 * from them becomes false instead of propagating, including the IllegalArgumentException thrown
 * here.
 */
fun isValidHostName(hostname: String): Boolean {
    return try {
        val bytes = sl.d_2.c(ok.b_2.a(hostname))
        if (!ml.v0_2.b0(0)) {
            throw IllegalArgumentException("'nameType' should be between 0 and 255")
        }
        ml.v0_2.k(bytes)
        true
    } catch (e: RuntimeException) {
        false
    }
}

/**
 * Both strings go through qk.x_2 first, and a failure there means no match. A wildcard is honoured
 * only in the first label. The rest of the pattern must equal the rest of the host exactly,
 * ignoring case. So "*.example.com" matches "a.example.com" but not "a.b.example.com".
 */
fun matchesDnsName(hostname: String, pattern: String): Boolean {
    val asciiHost: String
    val asciiPattern: String
    try {
        asciiHost = qk.x_2.b(qk.x_2.a(0, hostname))
        asciiPattern = qk.x_2.b(qk.x_2.a(0, pattern))
    } catch (e: RuntimeException) {
        return false
    }
    // A pattern that is only a wildcard never matches. Neither does a pattern whose last wildcard
    // has no dot after it, which puts the wildcard in the final label.
    val lastWildcard = asciiPattern.lastIndexOf('*')
    if (lastWildcard >= 0) {
        if (asciiPattern == "*" || asciiPattern == "*.") {
            return false
        }
        if (asciiPattern.indexOf('.', lastWildcard + 1) < 0) {
            return false
        }
    }
    // The pattern is validated as a hostname after each '*' is replaced by 'z', so the asterisk
    // itself is not what gets checked.
    if (isValidHostName(asciiPattern.replace('*', 'z'))) {
        val host = asciiHost.lowercase(Locale.ENGLISH)
        val patternLower = asciiPattern.lowercase(Locale.ENGLISH)
        val hostDot = host.indexOf('.')
        val hostLabel = host.substring(0, if (hostDot < 0) host.length else hostDot)
        val patternDot = patternLower.indexOf('.')
        val patternLabel = patternLower.substring(0, if (patternDot < 0) patternLower.length else patternDot)
        var wildcard = patternLabel.indexOf('*')
        val labelMatches: Boolean
        if (wildcard >= 0) {
            var patternStart = 0
            var hostPosition = 0
            var matched = true
            // The loop finds each fixed fragment between wildcards in the host label, in order.
            // The first fragment must sit at position 0, and the tail after the last wildcard must
            // end the host label. Example: pattern label "w*" against "www". Fragment "w" is found
            // at 0, hostPosition becomes 1 and no wildcard remains. "ww" ends with the empty tail,
            // so the label matches.
            do {
                val fragment = patternLabel.substring(patternStart, wildcard)
                val found = hostLabel.indexOf(fragment, hostPosition)
                if (found < 0 || patternStart == 0 && found > 0) {
                    matched = false
                    break
                }
                hostPosition = found + fragment.length
                patternStart = wildcard + 1
                wildcard = patternLabel.indexOf('*', patternStart)
            } while (wildcard >= 0)
            labelMatches = matched &&
                hostLabel.substring(hostPosition).endsWith(patternLabel.substring(patternStart))
        } else {
            labelMatches = hostLabel == patternLabel
        }
        if (labelMatches) {
            return host.substring(hostLabel.length) == patternLower.substring(patternLabel.length)
        }
    }
    return false
}

/**
 * BigDecimal's string constructor throws NumberFormatException on malformed text; runCatching
 * turns that into null.
 */
fun bigDecimalOrNull(number: JsonNumber): BigDecimal? =
    runCatching { BigDecimal(number.value) }.getOrNull()

/**
 * Moves a run to PAUSING with reason FOREGROUND_SERVICE_UNAVAILABLE. The request hash fixes the
 * reason field, so it covers only the run id and expected revision. The run must be non-terminal
 * and at the expected revision. The write bumps the revision by one, and the pause then either
 * waits on the active job or settles at once.
 */
suspend fun AgentCommandHandler.pauseRunForForegroundLoss(command: PauseAgentRun): AgentOutcome {
    val requestHash = CommandSupport.requestHash(
        this,
        arrayOf<Pair<String, JsonValue2>>(
            "type" to JsonString("pause_run"),
            "runId" to JsonString(command.runId),
            "expectedRunRevision" to JsonNumber(command.expectedRunRevision.toString()),
            "reason" to JsonString("FOREGROUND_SERVICE_UNAVAILABLE"),
        ),
    )
    // replayIfDuplicate runs before any lookup, so a non-null result for this commandId and hash
    // is returned without reading the run.
    CommandSupport.replayIfDuplicate(this, command.commandId, requestHash)?.let { return it }
    val snapshot = runs.findRun(command.runId)
        ?: return CommandSupport.commandFailure(this, "COMMAND_NOT_FOUND", "Run '${command.runId}' not found.")
    val run = snapshot.run
    if (run.state.isTerminal()) {
        return CommandSupport.invalidState(this, command.commandId, "A terminal run cannot be paused.")
    }
    val state = run.state
    // Pausing or paused runs are accepted as they are, before the revision check. A stale
    // expectedRunRevision still succeeds here, and no new revision or receipt is written.
    if (state == AgentRunState.PAUSING || state == AgentRunState.PAUSED) {
        return Accepted(run.revision, run.id)
    }
    if (run.revision != command.expectedRunRevision) {
        return CommandSupport.revisionConflict(this, command.commandId)
    }
    // RunStateDecisions decides whether PAUSE_REQUESTED is legal from the current state. A denial
    // is returned as an invalid-state failure carrying its reason.
    val decision = RunStateDecisions.evaluate(state, AgentRunEvent(RunEventKind.PAUSE_REQUESTED))
    if (decision is Denied) {
        return CommandSupport.invalidState(this, command.commandId, decision.reason)
    }
    val now = clock.nowMillis()
    val pausing = run.copy(
        state = AgentRunState.PAUSING,
        pauseReason = PauseReason.FOREGROUND_SERVICE_UNAVAILABLE,
        revision = run.revision + 1L,
        updatedAt = now,
    )
    try {
        // run.revision is passed as the revision the stored run is expected to have. A
        // PersistenceException is returned as a persistence failure, and no receipt or pause
        // follows.
        runs.commit(UpdateRunTransition(command.commandId, pausing, RunActivity.PAUSING, run.revision))
    } catch (error: PersistenceException) {
        return CommandSupport.persistenceFailure(this, error)
    }
    // The receipt is recorded only after a successful commit, so a failed write leaves no receipt
    // for this commandId in commandLog.
    commandLog.record(CommandReceipt(command.commandId, requestHash, pausing.revision, null, run.id))
    // With a live job, the pause is launched in the handler's scope and this call returns without
    // waiting. With no job, settlePause completes the pause directly.
    val job = activeExecutions[run.id]?.job
    if (job != null) {
        scope.launch { RunLifecycle.pauseActiveExecution(this@pauseRunForForegroundLoss, job, run) }
    } else {
        RunLifecycle.settlePause(this, run.id)
    }
    return Accepted(pausing.revision, run.id)
}

/**
 * Assembles the SD 1.5, SD 2.1 or Canny ControlNet profile. controlNet takes precedence over sd21
 * for the artifact prefix, variant and pipeline kind, while family, scheduler and hidden size
 * still follow sd21. Each contract comes from the shared builders with fixed masks. The artifact
 * map then ties each asset file to a prefixed artifact id.
 */
fun stableDiffusionProfile(id: String, sd21: Boolean, controlNet: Boolean): ImageEngineModelProfile {
    val pipelineKind = if (controlNet) PipelineKind.CONTROL_IMAGE else PipelineKind.TEXT_TO_IMAGE
    val artifactPrefix = if (controlNet) {
        "controlnet_canny"
    } else if (sd21) {
        "stable_diffusion_v2_1"
    } else {
        "stable_diffusion_v1_5"
    }
    val family = if (sd21) ModelFamily.SD21 else ModelFamily.SD15
    val variant = if (controlNet) ModelVariant.CONTROLNET_CANNY else if (sd21) ModelVariant.SD21 else ModelVariant.STANDARD
    // Mask 214 (0xD6) forces 77 tokens, turns off zero attention padding and host tokenization,
    // and forces negative prompts on. 0x10 is set but has no effect with TOKENIZERS_CPP.
    // zeroPadding is sd21, so SD 2.1 pads with 0 (source ZERO) and SD 1.5 pads with 49407 (source
    // EOS).
    val tokenizer = tokenizerContract(TokenizerBackend.TOKENIZERS_CPP, 0, sd21, false, false, 214)
    val conditioning = conditioningContract(
        TensorPrecision.GRAPH_INTERNAL,
        PrecisionConversion.GRAPH_EXECUTION,
        if (sd21) 1024 else 768,
        0,
        false,
        120,
    )
    val scheduler = if (sd21) {
        // Mask 1536 (0x600) sets 0x200 and 0x400, so LEADING is kept, the steps offset is 1,
        // clipSample is true, setAlphaToOne is false and solver order is 1. The SD 1.5 mask 1024
        // sets only 0x400, so setAlphaToOne stays true there.
        schedulerContract(SchedulerAlgorithm.DDIM, PredictionType.V_PREDICTION, 20, 1, 100, TimestepSpacing.LEADING, 1536)
    } else {
        schedulerContract(SchedulerAlgorithm.EULER, PredictionType.EPSILON, 20, 1, 100, TimestepSpacing.LINSPACE, 1024)
    }
    val vae = vaeContract(LatentScalingStage.GRAPH_INTERNAL, 0.18215, 512)
    // Mask 1888 (0x760) drops the VAE encoder and forces SHARED_TEXT_UNET_VAE, so the null
    // workerStrategy is never unwrapped. It keeps the controlNet file as given and adds both
    // config paths. It uses an empty runtime asset list in place of the null runtimeAssets.
    val assets = modelAssets(
        "text_encoder.bin",
        "vae.bin",
        "2.45.0.260326154327",
        81,
        null,
        if (controlNet) "controlnet.bin" else null,
        null,
        1888,
    )
    // Keys are the asset file names given to modelAssets plus the fixed unet.bin. The controlnet
    // entry is added only for ControlNet, so the map holds no id for a file the profile does not
    // carry.
    val artifactIds = buildMap {
        put("text_encoder.bin", artifactPrefix + "_text_encoder")
        put("unet.bin", artifactPrefix + "_unet")
        put("vae.bin", artifactPrefix + "_vae")
        if (controlNet) {
            put("controlnet.bin", artifactPrefix + "_controlnet")
        }
    }
    val assetsWithIds = assets.copy(artifactIds = artifactIds)
    val generationDefaults = ImageEngineGenerationDefaults(
        512,
        512,
        20,
        7.5,
        true,
        "worst quality, low quality, lowres, blurry, bad anatomy, bad hands, extra fingers, missing fingers, malformed limbs, text, signature, watermark",
        0,
    )
    // Of the bits generationCapabilities reads, mask 216 (0xD8) sets only 0x10. Negative prompts
    // are forced on, while controlNet and the preview flag pass through. The scheduler set holds
    // only the profile's own algorithm.
    val capabilities = generationCapabilities(
        512,
        setOf(if (sd21) SchedulerAlgorithm.DDIM else SchedulerAlgorithm.EULER),
        false,
        controlNet,
        true,
        216,
    )
    return ImageEngineModelProfile(
        id,
        3,
        family,
        variant,
        pipelineKind,
        tokenizer,
        conditioning,
        scheduler,
        vae,
        assetsWithIds,
        generationDefaults,
        capabilities,
    )
}

/**
 * unet.bin is always the UNet file. Bit 0x20 removes the VAE encoder, 0x40 forces
 * SHARED_TEXT_UNET_VAE and 0x80 removes the ControlNet file. 0x100 and 0x200 add the scheduler and
 * tokenizer config paths, and 0x400 replaces runtime assets with an empty list. workerStrategy and
 * runtimeAssets are unwrapped with !! when their bit is clear, so a null there throws
 * NullPointerException.
 */
fun modelAssets(
    textEncoder: String,
    vaeDecoder: String,
    runtimeVersion: String,
    targetSocModel: Int?,
    workerStrategy: WorkerStrategy?,
    controlNet: String?,
    runtimeAssets: List<String>?,
    defaults: Int,
): ModelAssetSpec {
    val vaeEncoder = if ((defaults and 0x20) != 0) null else "vae_encoder.bin"
    val strategy = if ((defaults and 0x40) != 0) WorkerStrategy.SHARED_TEXT_UNET_VAE else workerStrategy!!
    val controlNetFile = if ((defaults and 0x80) != 0) null else controlNet
    val schedulerConfig = if ((defaults and 0x100) != 0) "scheduler/scheduler_config.json" else null
    val tokenizerConfig = if ((defaults and 0x200) != 0) "tokenizer/tokenizer_config.json" else null
    val assets = if ((defaults and 0x400) != 0) emptyList() else runtimeAssets!!
    return ModelAssetSpec(
        textEncoder,
        "unet.bin",
        vaeDecoder,
        vaeEncoder,
        controlNetFile,
        schedulerConfig,
        tokenizerConfig,
        assets,
        runtimeVersion,
        targetSocModel,
        strategy,
        0,
    )
}

/**
 * Bits of defaults set the variant (2 forces STANDARD, else variant must be non-null), steps (4
 * gives 20, else 8) and guidance (8 gives 7.0, else 2.0). They also set precision (0x10 gives
 * FP16), conversion (0x20 gives NONE) and schema (0x80 gives 5, else 6). steps feeds both the
 * scheduler default and the generation defaults.
 */
fun qnnSd15Profile(id: String, variant: ModelVariant?, negativePrompt: String, defaults: Int): ImageEngineModelProfile {
    val variantValue = if ((defaults and 2) != 0) ModelVariant.STANDARD else variant!!
    val steps = if ((defaults and 4) != 0) 20 else 8
    val guidance = if ((defaults and 8) != 0) 7.0 else 2.0
    val precision = if ((defaults and 0x10) != 0) TensorPrecision.FP16 else TensorPrecision.FP32
    val conversion = if ((defaults and 0x20) != 0) PrecisionConversion.NONE else PrecisionConversion.FP32_TO_FP16_STREAMING
    val schemaVersion = if ((defaults and 0x80) != 0) 5 else 6
    val tokenizer = tokenizerContract(TokenizerBackend.TOKENIZERS_CPP, 0, false, true, false, 190)
    val conditioning = conditioningContract(precision, conversion, 768, 0, false, 120)
    // Mask 960 (0x3C0) keeps the given LEADING spacing, sets the steps offset to 0, clears
    // clipSample and setAlphaToOne, and keeps solver order 2. HYPER variants may run a single
    // step; others have a minimum of 10.
    val scheduler = schedulerContract(
        SchedulerAlgorithm.DPMPP_2M,
        PredictionType.EPSILON,
        steps,
        if (variantValue == ModelVariant.HYPER) 1 else 10,
        50,
        TimestepSpacing.LEADING,
        960,
    )
    val vae = vaeContract(LatentScalingStage.HOST_BEFORE_GRAPH, 0.18215, 512)
    // Mask 128 sets only 0x80, so ControlNet is forced off and the VAE encoder is vae_encoder.bin.
    // SHARED_UNET_VAE and the standard runtime assets are used as given, and no config paths are
    // added.
    val assets = modelAssets(
        "clip_v2.mnn",
        "vae_decoder.bin",
        "2.28",
        68,
        WorkerStrategy.SHARED_UNET_VAE,
        null,
        QnnRuntimeAssets.standard,
        128,
    )
    val generationDefaults = ImageEngineGenerationDefaults(512, 512, steps, guidance, true, negativePrompt, 0)
    // withUltraFix receives the 512-pixel capabilities. Mask 244 forces negative prompts on and
    // control images off, while the preview stays on.
    val capabilities = ImageEngineGenerationCapabilities.withUltraFix(
        generationCapabilities(
            512,
            setOf(SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER, SchedulerAlgorithm.PNDM_PLMS),
            false,
            false,
            true,
            244,
        ),
        512,
        512,
        512,
    )
    return ImageEngineModelProfile(
        id,
        schemaVersion,
        ModelFamily.SD15,
        variantValue,
        PipelineKind.TEXT_TO_IMAGE,
        tokenizer,
        conditioning,
        scheduler,
        vae,
        assets,
        generationDefaults,
        capabilities,
    )
}

/**
 * Builds an SDXL text-to-image profile at 1024 pixels with schema version 7. Callers choose steps,
 * guidance, seed randomisation, spacing and negative prompt handling. The tokenizer, conditioning,
 * scheduler and assets use fixed masks.
 */
fun sdxlProfile(
    id: String,
    variant: ModelVariant,
    steps: Int,
    guidance: Double,
    randomizeSeed: Boolean,
    spacing: TimestepSpacing,
    negativePrompt: String?,
    negativePromptEnabled: Boolean,
): ImageEngineModelProfile {
    // Mask 58 (0x3A) forces 77 tokens and keeps zero attention padding, so the pad token is 0
    // while the pad source stays EOS. It also lowercases input and keeps host tokenization.
    // negativePromptEnabled passes through because 0x80 is clear.
    val tokenizer = tokenizerContract(TokenizerBackend.TOKENIZERS_CPP, 0, false, true, negativePromptEnabled, 58)
    // Mask 72 (0x48) forces 77 tokens and the negative flag but leaves the dual encoder and pooled
    // outputs on. The outputs are therefore [1, 77, 768] and [1, 77, 1280], and the 2048 hidden
    // size is not used.
    val conditioning = conditioningContract(TensorPrecision.FP16, PrecisionConversion.NONE, 2048, 0, false, 72)
    val scheduler = schedulerContract(SchedulerAlgorithm.DPMPP_2M, PredictionType.EPSILON, steps, 1, 50, spacing, 960)
    val vae = vaeContract(LatentScalingStage.HOST_BEFORE_GRAPH, 0.13025, 1024)
    // targetSocModel is null and SPLIT_UNET_VAE is used. Mask 128 keeps the VAE encoder and drops
    // ControlNet.
    val assets = modelAssets(
        "clip.mnn",
        "vae_decoder.bin",
        "2.28",
        null,
        WorkerStrategy.SPLIT_UNET_VAE,
        null,
        QnnRuntimeAssets.sdxl,
        128,
    )
    val generationDefaults = ImageEngineGenerationDefaults(1024, 1024, steps, guidance, randomizeSeed, negativePrompt, 0)
    // Mask 228 (0xE4) forces control images off and leaves negativePromptEnabled as passed. 0x100
    // is clear, so the false preview flag stays false.
    val capabilities = ImageEngineGenerationCapabilities.withUltraFix(
        generationCapabilities(
            1024,
            setOf(SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER),
            negativePromptEnabled,
            false,
            false,
            228,
        ),
        1024,
        1024,
        1024,
    )
    return ImageEngineModelProfile(
        id,
        7,
        ModelFamily.SDXL,
        variant,
        PipelineKind.TEXT_TO_IMAGE,
        tokenizer,
        conditioning,
        scheduler,
        vae,
        assets,
        generationDefaults,
        capabilities,
    )
}

/**
 * Bit 4 of defaults replaces steps with 30, and bit 8 replaces guidance with 7.0. The id,
 * SDXL_BASE variant, TRAILING spacing, seed randomisation and enabled negative prompt are fixed.
 */
fun communitySdxlBaseProfile(steps: Int, guidance: Double, negativePrompt: String, defaults: Int): ImageEngineModelProfile {
    return sdxlProfile(
        "community.sdxl.base.qnn228",
        ModelVariant.SDXL_BASE,
        if ((defaults and 4) != 0) 30 else steps,
        if ((defaults and 8) != 0) 7.0 else guidance,
        true,
        TimestepSpacing.TRAILING,
        negativePrompt,
        true,
    )
}

/**
 * Clamps store.maxBytesProvider() to zero or more; a provider that throws also gives 0.
 */
fun nonNegativeLimit(store: PrefixCacheStore): Long {
    val limit = runCatching { store.maxBytesProvider() }.getOrDefault(0L)
    return if (limit >= 0L) limit else 0L
}

/**
 * Creates the first run for a task. Checks run in this order: duplicate replay, task existence,
 * expectedTaskRevision, the task having no run yet, then run capacity. Only after all of them is
 * the run spec resolved. A stale revision is therefore reported before the existing-run case, and
 * capacity is checked last.
 */
suspend fun AgentCommandHandler.startRun(command: StartAgentRun): AgentOutcome {
    val requestHash = CommandSupport.requestHash(
        this,
        arrayOf<Pair<String, JsonValue2>>(
            "type" to JsonString("start_run"),
            "taskId" to JsonString(command.taskId),
            "expectedTaskRevision" to JsonNumber(command.expectedTaskRevision.toString()),
        ),
    )
    CommandSupport.replayIfDuplicate(this, command.commandId, requestHash)?.let { return it }
    val task = tasks.findTask(command.taskId)
        ?: return CommandSupport.commandFailure(this, "COMMAND_NOT_FOUND", "Task '${command.taskId}' not found.")
    if (task.revision != command.expectedTaskRevision) {
        return CommandSupport.revisionConflict(this, command.commandId)
    }
    if (task.runId != null) {
        return CommandSupport.invalidState(
            this,
            command.commandId,
            "This task already has a run; use ContinueAgentTask for a successor run.",
        )
    }
    CommandSupport.checkRunCapacity(this)?.let { return it }
    val spec = runSpecResolver.resolve(task)
    val now = clock.nowMillis()
    // The new run gets a fresh "run" id and the same timestamp for both time fields; spent budget
    // starts empty.
    val run = AgentRun(
        ids.newId("run"),
        task.id,
        1L,
        1L,
        spec.modelBinding,
        spec.policy,
        spec.budget,
        SpentBudget(),
        now,
        now,
    )
    val result = try {
        // CreateRunWrite carries expectedTaskRevision with the run. The revision reported back
        // comes from the commit result, not from the run object.
        runs.commit(CreateRunWrite(command.commandId, run, command.expectedTaskRevision, null))
    } catch (error: PersistenceException) {
        return CommandSupport.persistenceFailure(this, error)
    }
    commandLog.record(CommandReceipt(command.commandId, requestHash, result.revision, result.eventId, run.id))
    // launchRun comes after the commit and the receipt, so this function never starts a run whose
    // write failed.
    RunLifecycle.launchRun(this, run)
    return Accepted(result.revision, run.id)
}

fun topLevelClassId(topLevelFqName: xf.c_2): xf.b_2 {
    return xf.b_2(topLevelFqName.b(), topLevelFqName.a.g())
}

/**
 * The caller's lambda runs first and options.a is set to true afterwards, so the lambda cannot
 * leave it false.
 */
fun rendererWithOptions(changeOptions: (zf.l_2) -> Unit): zf.h_2 {
    val options = zf.l_2()
    changeOptions(options)
    options.a = true
    return zf.h_2(options)
}

fun colonJoin(first: String, second: String): String = "$first:$second"

/**
 * Tries to take an exclusive lock on .prefix-cache.lock in directory without waiting. It returns a
 * LockHandle that owns both the channel and the lock, or null. The path is checked before opening,
 * after opening and after locking. When any check fails, what was acquired is released and closed.
 * NOFOLLOW_LINKS stops the open from following a symbolic link at the lock path.
 */
fun PrefixCacheStore.tryLockPrefixCache(directory: File): LockHandle? {
    val lockFile = File(directory, ".prefix-cache.lock")
    val directorySafe = isLockPathSafe(directory, lockFile)
    if (!directorySafe || isSymbolicLink(lockFile)) {
        return null
    }
    var lock: FileLock? = null
    var channel: FileChannel? = null
    try {
        channel = FileChannel.open(
            lockFile.toPath(),
            StandardOpenOption.CREATE,
            StandardOpenOption.WRITE,
            LinkOption.NOFOLLOW_LINKS,
        )
        // The path is checked again after opening so a swapped lock file is never used.
        if (!isLockPathSafe(directory, lockFile) || !isRegularFileNoLink(lockFile)) {
            runCatching { channel.close() }
            return null
        }
        // tryLock returns null when another process holds the lock. It throws
        // OverlappingFileLockException when this JVM already holds one; both cases give null.
        lock = channel.tryLock()
        if (lock == null) {
            runCatching { channel.close() }
            return null
        }
        // This last check runs while the lock is held. If it fails, execution falls through to the
        // release and close at the end.
        if (isLockPathSafe(directory, lockFile) && isRegularFileNoLink(lockFile)) {
            return LockHandle(channel, lock, 1)
        }
    } catch (e: OverlappingFileLockException) {
        if (lock != null) {
            runCatching { lock.release() }
        }
        if (channel != null) {
            runCatching { channel.close() }
        }
        return null
    } catch (e: Exception) {
        if (lock != null) {
            runCatching { lock.release() }
        }
        if (channel != null) {
            runCatching { channel.close() }
        }
        return null
    } catch (e: Throwable) {
        if (lock != null) {
            runCatching { lock.release() }
        }
        if (channel != null) {
            runCatching { channel.close() }
        }
        throw e
    }
    runCatching { lock?.release() }
    runCatching { channel?.close() }
    return null
}

fun colonJoin(first: String, second: String, third: String): String = "$first:$second:$third"

/**
 * Builds the message for an index that already failed a bound check. A negative index is reported
 * first; otherwise the index exceeded size. A negative size with a non-negative index throws
 * IllegalArgumentException instead of returning a message.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return qk.u0_2.H("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return qk.u0_2.H("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Cancels a run either directly or through STOPPING. A run already CANCELLED or STOPPING is
 * accepted at its current revision, with no revision check and no new receipt. CANCELLED is tested
 * before isTerminal, so a repeated cancel is not an error. Other runs need a non-terminal state,
 * the expected revision and an allowed CANCEL_REQUESTED decision.
 */
suspend fun AgentCommandHandler.cancelRun(command: CancelAgentRun): AgentOutcome {
    val requestHash = CommandSupport.requestHash(
        this,
        arrayOf<Pair<String, JsonValue2>>(
            "type" to JsonString("cancel_run"),
            "runId" to JsonString(command.runId),
            "expectedRunRevision" to JsonNumber(command.expectedRunRevision.toString()),
        ),
    )
    CommandSupport.replayIfDuplicate(this, command.commandId, requestHash)?.let { return it }
    val snapshot = runs.findRun(command.runId)
        ?: return CommandSupport.commandFailure(this, "COMMAND_NOT_FOUND", "Run '${command.runId}' not found.")
    val run = snapshot.run
    val state = run.state
    if (state != AgentRunState.CANCELLED && state != AgentRunState.STOPPING) {
        if (state.isTerminal()) {
            return CommandSupport.invalidState(this, command.commandId, "A terminal run cannot be cancelled.")
        }
        if (run.revision != command.expectedRunRevision) {
            return CommandSupport.revisionConflict(this, command.commandId)
        }
        val decision = RunStateDecisions.evaluate(run.state, AgentRunEvent(RunEventKind.CANCEL_REQUESTED))
        if (decision is Denied) {
            return CommandSupport.invalidState(this, command.commandId, decision.reason)
        }
        val now = clock.nowMillis()
        // The allowed decision's target chooses between a single-write cancel and the STOPPING
        // path further down.
        if ((decision as Allowed).target == AgentRunState.CANCELLED) {
            // Nothing is executing, so the run is cancelled directly.
            val cancelled = run.copy(
                state = AgentRunState.CANCELLED,
                pauseReason = PauseReason.NONE,
                revision = run.revision + 1L,
                updatedAt = now,
            )
            try {
                runs.commit(UpdateRunTransition(command.commandId, cancelled, RunActivity.CANCELLED, run.revision))
            } catch (error: PersistenceException) {
                return CommandSupport.persistenceFailure(this, error)
            }
            // The pending resume is removed only after the commit succeeds, so a failed write
            // leaves it in place.
            pendingResumes.remove(run.id)
            commandLog.record(CommandReceipt(command.commandId, requestHash, cancelled.revision, null, run.id))
            return Accepted(cancelled.revision, run.id)
        }
        val stopping = run.copy(
            state = AgentRunState.STOPPING,
            pauseReason = PauseReason.NONE,
            revision = run.revision + 1L,
            updatedAt = now,
        )
        try {
            runs.commit(UpdateRunTransition(command.commandId, stopping, RunActivity.STOPPING, run.revision))
        } catch (error: PersistenceException) {
            return CommandSupport.persistenceFailure(this, error)
        }
        commandLog.record(CommandReceipt(command.commandId, requestHash, stopping.revision, null, run.id))
        val job = activeExecutions[run.id]?.job
        // finishCancellation receives the active step id and the job; the last argument tells it
        // whether no job was found.
        RunLifecycle.finishCancellation(this, run.id, snapshot.activeStepId, job, job == null)
        return Accepted(stopping.revision, run.id)
    }
    return Accepted(run.revision, run.id)
}

fun parseHttpsOrigin(
    raw: String,
    loopbackOnly: Boolean,
): OriginCheck {
    if (!raw.isBlank() && raw.length <= 2048) {
        for (char in raw) {
            if (DoubleBits.isUnsafeChar(char) || char < ' ') {
                return policyDeniedError()
            }
        }
        val uri = try {
            URI(raw)
        } catch (e: Exception) {
            return policyDeniedError()
        }
        val rawScheme = uri.scheme ?: return policyDeniedError()
        val scheme = rawScheme.lowercase(Locale.ROOT)
        if (scheme != "https" && (!loopbackOnly || scheme != "http")) {
            return policyDeniedError()
        }
        // A trailing "?" or "#" still gives a non-null, empty raw query or fragment, and is
        // rejected.
        if (uri.rawUserInfo == null && uri.rawQuery == null && uri.rawFragment == null) {
            val path = uri.path
            if (!path.isNullOrEmpty() && uri.path != "/") {
                return policyDeniedError()
            }
            // URI leaves host null when the authority is not a server name, for example one
            // containing an underscore, so such origins are rejected.
            val rawHost = uri.host ?: return policyDeniedError()
            val host = rawHost.lowercase(Locale.ROOT)
            if (host.isNotEmpty()) {
                for (char in host) {
                    if (DoubleBits.isUnsafeChar(char) || char < ' ') {
                        return policyDeniedError()
                    }
                }
                val defaultPort = if (scheme == "https") 443 else 80
                val port = uri.port
                if (port != -1 && (1 > port || port >= 65536)) {
                    return policyDeniedError()
                }
                val portPart = if (port != -1 && port != defaultPort) ":$port" else ""
                return AcceptedOrigin("$scheme://$host$portPart")
            }
            return policyDeniedError()
        }
        return policyDeniedError()
    }
    return policyDeniedError()
}

/**
 * Every requireArgument overload throws IllegalArgumentException only when expression is false.
 * Only then is the template formatted with qk.u0_2.H, so passing checks build no message.
 */
fun requireArgument(p1: Int, template: String, expression: Boolean, p2: Int) {
    if (!expression) {
        throw IllegalArgumentException(qk.u0_2.H(template, p1, p2))
    }
}

fun requireArgument(p1: Long, p2: Long, template: String, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(qk.u0_2.H(template, p1, p2))
    }
}

fun requireArgument(template: String, p1: Int, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(qk.u0_2.H(template, p1))
    }
}

/**
 * A null message becomes the text "null".
 */
fun requireArgument(message: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(message.toString())
    }
}

fun requireArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

fun requireArgument(expression: Boolean, p1: Long, template: String) {
    if (!expression) {
        throw IllegalArgumentException(qk.u0_2.H(template, p1))
    }
}

fun requireArgument(expression: Boolean, template: String, p1: Any?) {
    if (!expression) {
        throw IllegalArgumentException(qk.u0_2.H(template, p1))
    }
}

fun requireArgument(expression: Boolean, template: String, p1: Any?, p2: Comparable<*>?) {
    if (!expression) {
        throw IllegalArgumentException(qk.u0_2.H(template, p1, p2))
    }
}

/**
 * Valid element indexes run from 0 to size - 1, so index == size fails here, unlike
 * requirePositionIndex. A negative index is reported first. A non-negative index with a negative
 * size throws IllegalArgumentException instead of IndexOutOfBoundsException.
 */
fun requireElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = qk.u0_2.H("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = qk.u0_2.H("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Throws CertificateException unless the certificate names hostname; returning normally means a
 * match was found. IP literals, as judged by y0.a_2.q and y0.a_2.r, are matched only against
 * iPAddress subject alternative names. Other names must pass isValidHostName. They are then
 * matched against dNSName entries and, when the fallback flag allows, the subject common name.
 */
@Throws(CertificateException::class)
fun checkEndpointIdentity(hostname: String?, certificate: X509Certificate) {
    if (hostname == null) {
        throw CertificateException("No hostname specified for HTTPS endpoint ID check")
    }
    val isIpv4 = y0.a_2.q(hostname)
    val isIpv6 = !isIpv4 && y0.a_2.r(hostname)
    var commonName: ki.u_2? = null
    if (!isIpv4 && !isIpv6) {
        if (!isValidHostName(hostname)) {
            throw CertificateException("Invalid hostname specified for HTTPS endpoint ID check")
        }
        // The first matching dNSName returns at once. Once any dNSName entry has been seen without
        // a match, the common name is not consulted and the check fails. With no dNSName entries
        // at all, the code moves on to the common-name fallback.
        val subjectAlternativeNames = certificate.subjectAlternativeNames
        if (subjectAlternativeNames != null) {
            var sawDnsName = false
            for (entry in subjectAlternativeNames) {
                if (entry != null && entry.size >= 1) {
                    val type = entry[0]
                    // Type 2 is a dNSName entry.
                    if (type is Int && type == 2) {
                        val value = if (entry.size >= 2) entry[1] as? String else null
                        if (value == null || !matchesDnsName(hostname, value)) {
                            sawDnsName = true
                            continue
                        }
                        return
                    }
                }
            }
            if (sawDnsName) {
                throw CertificateException("No subject alternative name found matching domain name $hostname")
            }
        }
        // The common-name fallback runs only when sl.c_2.c returns true for this property name.
        // RDNs are scanned from last to first, and the first attribute accepted by cj.a_2.f.w ends
        // the search. The value counts only if it is a ki.a0_2, and is then matched with
        // matchesDnsName.
        if (sl.c_2.c("org.bouncycastle.jsse.hostname_check_cn_fallback")) {
            val principal = certificate.subjectX500Principal
            if (principal != null) {
                val rdns = bj.d_2.q(principal.encoded).Y.clone()
                search@ for (index in rdns.size - 1 downTo 0) {
                    val attributes = rdns[index].r()
                    for (attribute in attributes) {
                        if (cj.a_2.f.w(attribute.a)) {
                            commonName = attribute.s.c()
                            break@search
                        }
                    }
                }
            }
            if (commonName is ki.a0_2 && matchesDnsName(hostname, commonName.d())) {
                return
            }
        }
        // Reached when neither dNSName entries nor the common name matched. This includes a
        // certificate with no subject alternative names when the fallback is off.
        throw CertificateException("No name found matching $hostname")
    }
    val subjectAlternativeNames = certificate.subjectAlternativeNames
    if (subjectAlternativeNames != null) {
        var address: InetAddress? = null
        for (entry in subjectAlternativeNames) {
            if (entry != null && entry.size >= 1) {
                val type = entry[0]
                // Type 7 is an iPAddress entry.
                if (type is Int && type == 7) {
                    val value = (if (entry.size >= 2) entry[1] as? String else null) ?: continue
                    // An exact, case-insensitive text match returns first. For IPv6 only, both
                    // sides are then parsed with InetAddress.getByName, so different spellings of
                    // one address still match, such as "::1" and "0:0:0:0:0:0:0:1". The hostname's
                    // address is parsed once and reused for later entries.
                    if (hostname.equals(value, ignoreCase = true)) {
                        return
                    }
                    if (isIpv6 && y0.a_2.r(value)) {
                        try {
                            if (address == null) {
                                address = InetAddress.getByName(hostname)
                            }
                            if (address == InetAddress.getByName(value)) {
                                return
                            }
                        } catch (e: UnknownHostException) {
                        }
                    }
                }
            }
        }
    }
    // IPv4 hostnames match only by text equality, so any non-equal iPAddress entry leads here.
    throw CertificateException("No subject alternative name found matching IP address $hostname")
}

/** Rejects a null value. */
fun requireNonNullReceiver(value: androidx.media3.exoplayer.w0_2) {
}

/**
 * Throws NullPointerException carrying message, which may itself be null.
 */
fun requireNotNullValue(message: String?, value: Any?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * A position index may equal size; the message comes from badPositionIndex.
 */
fun requirePositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Accepts 0 <= start <= end <= size. The message names the first problem found: start out of
 * range, then end out of range, then end before start. Example: start 5, end 3, size 10 gives the
 * end-before-start message.
 */
fun requirePositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    qk.u0_2.H("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            },
        )
    }
}

fun requireState(message: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

fun requireState(expression: Boolean) {
    if (!expression) {
        throw IllegalStateException()
    }
}

/**
 * Bit 2 forces 77 tokens, 4 turns off zero attention padding and 8 forces zeroPadding off. 0x10
 * with the MNN_MTOK backend leaves the start, end and pad tokens to the model. 0x20 lowercases
 * input for any backend except MNN_MTOK. 0x40 turns host tokenization off, and 0x80 forces
 * negative prompts on.
 */
fun tokenizerContract(
    backend: TokenizerBackend,
    maxLength: Int,
    zeroPadding: Boolean,
    hostTokenization: Boolean,
    negativePromptEnabled: Boolean,
    defaults: Int,
): TokenizerContractSpec {
    val maxTokens = if ((defaults and 2) != 0) 77 else maxLength
    val zeroAttentionPadding = (defaults and 4) == 0
    val zeroPadded = if ((defaults and 8) != 0) false else zeroPadding
    val modelDeclared = (defaults and 0x10) != 0 && backend == TokenizerBackend.MNN_MTOK
    val lowercaseInput = if ((defaults and 0x20) != 0) backend != TokenizerBackend.MNN_MTOK else false
    val hostTokenizationValue = if ((defaults and 0x40) != 0) false else hostTokenization
    val negativePromptValue = if ((defaults and 0x80) != 0) true else negativePromptEnabled
    // 49406 and 49407 are the CLIP start and end token ids.
    val bosToken: Int? = if (modelDeclared) null else 49406
    val eosToken: Int? = if (modelDeclared) null else 49407
    // The pad token is null when model-declared, 0 when zero attention padding or zero padding is
    // on, and the end token otherwise. The pad source is chosen separately and only looks at
    // zeroPadded. For this reason mask 58 in sdxlProfile gives pad token 0 with source EOS.
    val padToken: Int? = if (modelDeclared) {
        null
    } else if (zeroAttentionPadding || zeroPadded) {
        0
    } else {
        49407
    }
    val padSource = if (modelDeclared) {
        PadTokenSource.MODEL_DECLARED
    } else if (zeroPadded) {
        PadTokenSource.ZERO
    } else {
        PadTokenSource.EOS
    }
    // Attention padding has a source only when zero attention padding is on; otherwise it is null.
    val attentionPadSource = if (zeroAttentionPadding) PadTokenSource.ZERO else null
    return TokenizerContractSpec(
        backend,
        bosToken,
        eosToken,
        padToken,
        maxTokens,
        padSource,
        attentionPadSource,
        lowercaseInput,
        hostTokenizationValue,
        negativePromptValue,
    )
}

/**
 * Keeps each element's optString text in array order, skipping blank and whitespace-only strings.
 * Non-string elements are kept in their string form.
 */
fun nonBlankStrings(array: JSONArray): List<String> {
    return buildList {
        val length = array.length()
        for (index in 0 until length) {
            val value = array.optString(index)
            if (!value.isBlank()) {
                add(value)
            }
        }
    }
}

/**
 * Draws a graphics layer onto drawScope's canvas, doing nothing when layer.s is set. On a canvas
 * that is not hardware accelerated, it saves state, positions the layer and clips it to its
 * outline. It then runs the layer's own draw lambda with the shared draw context pointed at the
 * layer. On a hardware canvas, impl.A(canvas) draws it. When a parent layer is drawing, the layer
 * is also recorded as that parent's dependency. Saves are undone in reverse order at the end.
 */
fun drawGraphicsLayer(drawScope: t1.d_2, layer: u1.b_2) {
    val canvas = drawScope.i0().m()
    val parentLayer = drawScope.i0().s_3 as u1.b_2?
    val impl = layer.a
    if (!layer.s) {
        layer.a()
        if (!impl.n()) {
            // Any Throwable from layer.a.E is discarded, and drawing continues.
            try {
                layer.a.E(layer.b, layer.c, layer, layer.e)
            } catch (e: Throwable) {
            }
        }
        // A positive impl.M() brackets the whole draw in canvas.t() and canvas.j(), the outermost
        // pair.
        val hasElevation = impl.M() > 0.0F
        if (hasElevation) {
            canvas.t()
        }
        val nativeCanvas = r1.c_2.a(canvas)
        val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
        if (!hardwareAccelerated) {
            // Offset and size are packed longs, with the high 32 bits holding the horizontal value
            // and the low 32 bits the vertical one. Example: offset high 10 and low 20, with size
            // high 100 and low 50, give left 10, top 20, right 110 and bottom 70.
            val offset = layer.t
            val top = (offset and 0xffffffffL).toInt().toFloat()
            val left = (offset shr 32).toInt().toFloat()
            val size = layer.u
            val right = (size shr 32).toInt() + left
            val bottom = top + (size and 0xffffffffL).toInt()
            val alpha = impl.a()
            val colorFilter = impl.k()
            val blendMode = impl.O()
            // A plain save is enough when alpha is at least 1, blendMode is 3, there is no colour
            // filter and impl.j() is not 1. Anything else needs an offscreen layer, whose paint is
            // created once and cached in layer.p.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.j() != 1) {
                nativeCanvas.save()
            } else {
                var paint = layer.p
                if (paint == null) {
                    paint = r1.z_2.g()
                    layer.p = paint
                }
                paint.c(alpha)
                paint.d(blendMode)
                paint.f(colorFilter)
                nativeCanvas.saveLayer(left, top, right, bottom, r1.z_2.o(paint))
            }
            nativeCanvas.translate(left, top)
            nativeCanvas.concat(impl.K())
        }
        // Outline clipping happens only on a software canvas with layer.w set. The save from
        // canvas.i() is undone by canvas.r() after drawing.
        val clipToOutline = !hardwareAccelerated && layer.w
        if (clipToOutline) {
            canvas.i()
            val outline = layer.d()
            when (outline) {
                is r1.g0_2 -> r1.r_2.n(canvas, outline.f)
                is r1.h0_2 -> {
                    // The path is cached in layer.m and reset with i() for reuse rather than
                    // reallocated.
                    var path = layer.m
                    if (path != null) {
                        path.i()
                    } else {
                        path = r1.k_2.a()
                        layer.m = path
                    }
                    r1.j0_2.a(path, outline.f)
                    canvas.g(path, 1)
                }
                is r1.f0_2 -> canvas.g(outline.f, 1)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (parentLayer != null) {
            // Records this layer as a dependency of the layer that is currently drawing it.
            val tracker = parentLayer.r
            if (!tracker.a) {
                r1.c0_2.a("Only add dependencies during a tracking")
            }
            // The tracker keeps a single dependency in s_3 and, when a second arrives, moves both
            // into a set in Y and clears s_3.
            val dependencies = tracker.Y as l.n0_2?
            if (dependencies != null) {
                dependencies.a(layer)
            } else if (tracker.s_3 as u1.b_2? != null) {
                val set = l.n0_2()
                val previous = tracker.s_3 as u1.b_2?
                set.a(previous!!)
                set.a(layer)
                tracker.Y = set
                tracker.s_3 = null
            } else {
                tracker.s_3 = layer
            }
            // Z and X hold the earlier dependencies. With a set, added is the negation of
            // Z.l(layer). With a single entry, a layer equal to X clears X and is not counted,
            // while any other layer is counted. layer.q increases only for counted layers.
            val oldDependencies = tracker.Z as l.n0_2?
            val added: Boolean
            if (oldDependencies != null) {
                added = !oldDependencies.l(layer)
            } else if (tracker.X as u1.b_2? != layer) {
                added = true
            } else {
                tracker.X = null
                added = false
            }
            if (added) {
                layer.q++
            }
        }
        // The draw context is shared, so its density, direction, canvas, size and current layer
        // are saved, set for this layer and put back in finally. A throwing draw lambda therefore
        // still leaves the context as it was.
        if (!r1.c_2.a(canvas).isHardwareAccelerated) {
            var drawScopeCache = layer.o
            if (drawScopeCache == null) {
                drawScopeCache = t1.b_2()
                layer.o = drawScopeCache
            }
            val context = drawScopeCache.s
            val density = layer.b
            val layoutDirection = layer.c
            val layerSize = e6.w_2.D(layer.u)
            val previous = (context.Y as t1.b_2).a
            val previousDensity = previous.a
            val previousDirection = previous.b
            val previousCanvas = context.m()
            val previousSize = context.o()
            val previousLayer = context.s_3 as u1.b_2?
            context.E(density)
            context.F(layoutDirection)
            context.D(canvas)
            context.G(layerSize)
            context.s_3 = layer
            canvas.i()
            try {
                layer.c(drawScopeCache)
            } finally {
                canvas.r()
                context.E(previousDensity)
                context.F(previousDirection)
                context.D(previousCanvas)
                context.G(previousSize)
                context.s_3 = previousLayer
            }
        } else {
            impl.A(canvas)
        }
        if (clipToOutline) {
            canvas.r()
        }
        if (hasElevation) {
            canvas.j()
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore()
        }
    }
}

/**
 * Builds the tool catalog for a run from installed packages. Each enabled, unrevoked package is
 * verified through installAsync, and verified packages without a write host API contribute their
 * tool executors. Verification results, manifest errors, write capability, missing executors and
 * key collisions are reported as PackageDiagnostic entries. Other exceptions still propagate. The
 * result lists tools, the UUIDs of packages that added any tool, and the diagnostics, each sorted.
 */
suspend fun collectToolCatalog(
    store: PackageStore,
    request: ModelRequest,
    parser: ThirdPartyManifestParser,
): ToolCatalog {
    // Reading installed packages is moved to the IO dispatcher.
    val installed = withContext(Dispatchers.IO) { store.readInstalledPackages() }
    // Records are sorted by packageId, then packageUuid. On a tool key collision, the package
    // earlier in this order keeps the key.
    val enabledRecords = installed.records
        .filter { it.enabled && !it.isRevoked() }
        .sortedWith { left, right -> compareValuesBy(left, right, { it.packageId }, { it.packageUuid }) }
    val toolsByKey = LinkedHashMap<String, Tool>()
    val executablePackages = ArrayList<String>()
    val diagnostics = ArrayList<PackageDiagnostic>()

    for (record in enabledRecords) {
        when (val outcome = store.installAsync(record.packageUuid)) {
            is VerifiedPackage -> {
                val verified = outcome.verified
                // Packages with a write host API are reported and skipped; none of their tools
                // enter the catalog.
                if ((verified.X as ExecutableToolPackageManifest).hasWriteHostApi()) {
                    diagnostics.add(
                        PackageDiagnostic(
                            record.packageId,
                            record.packageUuid,
                            "ELREVO_WRITE_UNSUPPORTED",
                            "Write-capable packages are not projected into a run catalog.",
                        ),
                    )
                } else {
                    val registry = try {
                        HarnessSupport.buildToolMap(verified, request, parser)
                    } catch (error: ManifestException) {
                        val toolError = error.error
                        diagnostics.add(
                            PackageDiagnostic(
                                record.packageId,
                                record.packageUuid,
                                toolError.code.value,
                                toolError.safeMessage,
                            ),
                        )
                        continue
                    }
                    var added = 0
                    for (descriptor in registry.descriptors()) {
                        val executor = registry.findTool(descriptor.key)
                        // A descriptor without an executor, or with a key already taken, is
                        // reported but does not stop the package's other descriptors.
                        if (executor == null) {
                            diagnostics.add(
                                PackageDiagnostic(
                                    record.packageId,
                                    record.packageUuid,
                                    "ELREVO_CATALOG_INCONSISTENT",
                                    "The package catalog lost an executor it had just advertised.",
                                ),
                            )
                        } else if (toolsByKey.putIfAbsent(descriptor.key, executor) == null) {
                            added++
                        } else {
                            diagnostics.add(
                                PackageDiagnostic(
                                    record.packageId,
                                    record.packageUuid,
                                    "ELREVO_TOOL_KEY_COLLISION",
                                    "Two packages project to the same runtime tool key.",
                                ),
                            )
                        }
                    }
                    // A package counts as executable only if at least one of its tools was
                    // actually added.
                    if (added > 0) {
                        executablePackages.add(record.packageUuid)
                    }
                }
            }
            is UnverifiedPackage -> diagnostics.add(
                PackageDiagnostic(
                    record.packageId,
                    record.packageUuid,
                    outcome.code,
                    outcome.safeMessage,
                ),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Tools come back in key order, not package order. The diagnostics sort is stable, so several
    // diagnostics for one package keep the order they were recorded in.
    val tools = toolsByKey.keys.sorted().map { requireNotNull(toolsByKey[it]) }
    return ToolCatalog(
        tools,
        executablePackages.sorted(),
        diagnostics.sortedWith(compareBy<PackageDiagnostic>({ it.packageId }, { it.packageUuid })),
    )
}
