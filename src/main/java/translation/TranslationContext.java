package translation;

/**
 * The translation a pass belongs to, as ProgressCallback's case 0 constructor is handed it (the
 * pass itself reads nothing from it).
 */
public interface TranslationContext {
}
