/** Stands for kotlinx.serialization's Json, JsonImpl and JsonBuilder under the serialization.json names AgentUtils.buildJsonFormat uses (stand-in: JsonFormat extends rh.JsonParserConfig, the stand-in Json parser, which is what Java's AgentUtils.createPrettyPrinter hands back; its configuration is the JSON-configuration kind of androidx.compose.runtime.r1_2). */
package serialization.json

import androidx.compose.runtime.r1_2
import serialization.modules.EmptyModules

/** Json: a configuration (r1_2: s encodeDefaults, X ignoreUnknownKeys, Z prettyPrintIndent, o0 classDiscriminator, Y useAlternativeNames, p0 ClassDiscriminatorMode) and a serializers module. */
open class JsonFormat(val configuration: r1_2, val module: Any) : rh.JsonParserConfig(rh.h_2()) {
    /** Json.Default: kotlinx.serialization's default configuration. */
    companion object Default : JsonFormat(r1_2(false, false, "    ", "type", true, rh.a_2.POLYMORPHIC), EmptyModules.empty)
}

/** JsonImpl: a Json built from a configuration and a module. */
class JsonFormatImpl(configuration: r1_2, module: Any) : JsonFormat(configuration, module)

/** JsonBuilder: the settings a Json { } block changes. */
class JsonFormatBuilder {
    var ignoreUnknownKeys: Boolean = false
    var encodeDefaults: Boolean = false
}
