/*
 * The names the tool argument readers (AgentUtils) give a parsed argument value: JsonValue is
 * ArgumentValue (the values CanonicalJson's ParsedFields hold) and JsonNull is NullValue's one
 * instance, the JSON null of an argument.
 */
package agent.approval

typealias JsonValue = ArgumentValue

@JvmField
val JsonNull: NullValue = NullValue.INSTANCE
