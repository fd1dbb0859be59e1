package agent;

/**
 * A tool the agent can call. A tool gives its descriptor under either name and runs a frozen
 * command as a suspending call under either name; implement one of each pair.
 */
public interface Tool {
    default ToolDescriptor descriptor() {
        return getDescriptor();
    }

    default ToolDescriptor getDescriptor() {
        return descriptor();
    }

    /** Runs the command; returns the tool's result, or COROUTINE_SUSPENDED. */
    default Object execute(ToolCommand command, ToolContext context, sd.d_2 continuation) {
        return call(command, context, continuation);
    }

    default Object call(ToolCommand command, ToolContext context, sd.d_2 continuation) {
        return execute(command, context, (kotlin.coroutines.Continuation<? super Object>) continuation);
    }

    /** The same run as a Kotlin suspend function (a Kotlin tool overrides this one). */
    default Object execute(ToolCommand command, ToolContext context, kotlin.coroutines.Continuation<? super Object> continuation) {
        // Typed d_2<Void> so that only the d_2 overload applies (a d_2<Void> is no
        // Continuation<? super Object>); a raw d_2 fits both and the call would be ambiguous.
        @SuppressWarnings("unchecked")
        sd.d_2<Void> frame = (sd.d_2<Void>) (sd.d_2<?>) sd.d_2.of(continuation);
        return execute(command, context, frame);
    }
}
