package app.runtime3;

/**
 * Receives one animation frame: the animated value and its velocity (TemplateRowLambda's slider
 * frame hands each frame on to it).
 */
public interface ValueSink {
    void accept(float value, float velocity);
}
