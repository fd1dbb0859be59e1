package app.chat3;

/** What a generation command asks for. */
public enum CommandType {
    SELECT_RESULT
}
