package app.importer;

/**
 * Shared instance whose b() reads System.currentTimeMillis afresh on every call and boxes it as a
 * Long.
 */
public final class CurrentTimeMillisRef extends ee.j_2 implements de.a_2<Long> {
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Long b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
