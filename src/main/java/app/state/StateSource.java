package app.state;

/**
 * The generation parameters the assistant editor builds a draft against, under the name ChatSendAction holds them by:
 * ResultHeaderContent hands it the screen's GenerationParams (the current and the default ones) for these two
 * captures, so GenerationParams is one.
 */
public interface StateSource {
}
