package app.elrevo;

/**
 * Result of PackageTranslator.translate: Translated with the translated bundle, or Rejected2 with
 * the first problem found.
 */
public interface TranslationOutcome {
}
