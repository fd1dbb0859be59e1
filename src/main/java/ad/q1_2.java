package ad;

/**
 * A suspend lambda the shrinker merged, its body picked by kind. Worked out from
 * app.video2.PlaybackController's companion, which only builds one (value 2, no completion,
 * kind 4) and keeps no reference to it, so none of its bodies is reached from this code: it holds
 * what it was built with.
 */
public final class q1_2 {
    public final int value;
    public final kotlin.coroutines.Continuation<?> completion;
    public final int kind;

    public q1_2(int value, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }
}
