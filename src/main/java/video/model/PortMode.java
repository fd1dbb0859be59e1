package video.model;

/** How a node input may be fed: only by a typed literal, or only by a connection. */
public enum PortMode {
    LITERAL_ONLY,
    CONNECTED_ONLY
}
