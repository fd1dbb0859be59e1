package app.chat3;

/** How a model makes live previews of an image run (null on a model without them); key is the name saved with the parameters and sent with requests. */
public enum ToolType {
    PROJECTION("projection"),
    VAE("vae");

    public final String key;

    ToolType(String key) {
        this.key = key;
    }
}
