package schema;

/**
 * A node of a parsed tool-argument schema. The set of node kinds is closed, so a validator can
 * switch over them exhaustively.
 */
public sealed interface SchemaNode permits ObjectNode, ArrayNode, StringNode, NumberNode, BooleanNode, NullSchema {
}
