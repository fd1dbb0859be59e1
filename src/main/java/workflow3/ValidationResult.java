package workflow3;

/** The result of validating a workflow definition: Invalid or Valid. */
public sealed interface ValidationResult permits Invalid, Valid {
}
