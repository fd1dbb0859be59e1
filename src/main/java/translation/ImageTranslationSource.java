package translation;

/**
 * The slice ChatActionHandler2 kind 19 reads back from LocalImageModelSelector.translationStore after
 * storing its text input: only the revision it hands to translationSync (the one member its caller
 * reads). Built by no file yet.
 */
public final class ImageTranslationSource {
    public final long revision;

    public ImageTranslationSource(long revision) {
        this.revision = revision;
    }
}
