package app.chat3;

/**
 * Where an ImageGenerationParameterImport's values were read from (its source field; the import
 * compares it by identity). No caller reads a member of it, so it only names the type.
 */
public interface ImageGenerationUiState {
}
