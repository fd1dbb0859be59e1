package app.importer;

/**
 * Shared instance whose b() reads System.currentTimeMillis afresh on every call and boxes it as a
 * Long. A Function0<Long> (the Kotlin users take it as () -> Long), so it cannot also be a function
 * reference object (those are Function<Object>); the reference's arguments are taken and unused.
 */
public final class CurrentTimeMillisRef implements de.a_2<Long> {
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Long b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
    }
}
