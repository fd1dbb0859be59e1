package app.agent5;

/** The name the parsed-turn outcomes implement; the same thing as TurnOutcome. */
public interface CompressionConfig extends TurnOutcome {
}
