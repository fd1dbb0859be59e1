package textutil;

/**
 * How an exception reads in a message, under the name TaggedHolder's publish steps use: terminal.TerminalSession's
 * describeError does the work ("SimpleName: message", the message cut at 160; the name alone for a blank message).
 */
public final class ThrowableText {
    private ThrowableText() {
    }

    public static String describe(Throwable error) {
        return terminal.TerminalSession.describeError(error);
    }
}
