package app.collect;

/**
 * Guava's ImmutableList under the name CallbackAdapter calls builder() by; AdmissionDefaults does
 * the work.
 */
public abstract class ImmutableListFactory extends AdmissionDefaults {
}
