package app.chat3;

/**
 * The two prompt dictionaries kept on disk: tag entries (ordinal 0) and their translations
 * (ordinal 1). fileName is the file under the dictionary root, maxBytes the largest file an
 * import copies or a read accepts.
 */
public enum DictionaryType {
    TAGS("tags.csv", 64L * 1024 * 1024),
    TRANSLATIONS("translations.csv", 32L * 1024 * 1024);

    public static final vd.b_2<DictionaryType> ENTRIES = new vd.b_2<>(values());

    public final String fileName;
    public final long maxBytes;

    DictionaryType(String fileName, long maxBytes) {
        this.fileName = fileName;
        this.maxBytes = maxBytes;
    }
}
