package app.chat3;

import java.util.UUID;

/** New ids for chat records: a random UUID's text. The argument is the check label the caller passes with it. */
public final class IdFactory {
    private IdFactory() {
    }

    public static String newId(String label) {
        String id = UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(label, id);
        return id;
    }
}
