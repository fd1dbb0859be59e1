package app.agent5;

/** Whether a tool schema is supported: SupportedSchema with its canonical form and hash, or UnsupportedSchema with the reason. */
public interface SchemaSupport {
}
