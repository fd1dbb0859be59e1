package app.gate;

/** A channel whose calls the gate watches for evidence; the model gateway is the one it watches. */
public enum Channel {
    MODEL_GATEWAY
}
