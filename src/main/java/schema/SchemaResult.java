package schema;

/** The result of parsing a tool's input schema: SupportedSchema or UnsupportedSchema. */
public sealed interface SchemaResult permits SupportedSchema, UnsupportedSchema {
}
