package app.ids;

/**
 * Fresh ids: a random UUID's text. The argument is the expression label the null check reports.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generate(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static String randomId(String expression) {
        return generate(expression);
    }
}
