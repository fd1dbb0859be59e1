package app.chat3;

/**
 * Where a displayed image stands: no request (ABSENT), being decoded, decoded (READY, the only
 * phase with a value) or failed. INSTANCE is the saved outcome of an assistant memory save.
 */
public enum LoadState {
    ABSENT,
    LOADING,
    READY,
    FAILED;

    public static final CacheStore INSTANCE = new CacheStore() {
        @Override
        public String toString() {
            return "Saved";
        }
    };
}
