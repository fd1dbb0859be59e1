package app.models;

import support.PropertyReferenceBase;

/**
 * Property reference that reads ModelConfig.visionProjectorPath (the projectorPath field) directly. A non-ModelConfig
 * argument fails the cast.
 */
public final class VisionProjectorPathReference extends PropertyReferenceBase {
    public static final VisionProjectorPathReference INSTANCE = new VisionProjectorPathReference(ModelConfig.class, "visionProjectorPath", "getVisionProjectorPath()Ljava/lang/String;", 0);

    public VisionProjectorPathReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((ModelConfig) obj).projectorPath;
    }
}
