package app.elrevo;

/**
 * Result of PackageTranslator.translate: Translated with the translated bundle, or TranslationRefusal with
 * the first problem found.
 */
public interface TranslationOutcome {
}
