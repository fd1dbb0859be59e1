package app.core;

/**
 * Kotlin's Function marker under the name ConsoleComposable types its handler by (its builders hand it a
 * UnaryFunction, which extends this). Empty; any behaviour is declared on nd.e_2.
 */
public interface FunctionMarker extends nd.e_2 {
}
