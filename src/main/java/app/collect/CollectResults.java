package app.collect;

/** Guava's Iterables.getLast for the app's ImmutableList (player.DispatchTask: the newest media period of the queue). */
public final class CollectResults {
    private CollectResults() {
    }

    public static Object resolve(AdmissionDefaults list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
