package bundles;

import app.imageengine.ImageComponentRole;
import app.imageengine.Hub;
import app.imageengine.ImageEngineBundleComponentSpec;

/**
 * The component files of ImageModelCatalog's MNN bundles, each from its bundle's own repository at the
 * revision the catalog pins (the repository, revision and hub of the same descriptor, which its
 * spelled-out components of that repository use too); the file keeps its own name as its path in the
 * bundle.
 */
public final class ComponentSpecs {
    private ComponentSpecs() {
    }

    /** A required file of the MNN Stable Diffusion 1.5 bundle (MNN/stable-diffusion-v1-5-mnn-opencl on ModelScope). */
    public static ImageEngineBundleComponentSpec stableDiffusionModelSpec(ImageComponentRole role, String fileName, long sizeBytes, String sha256) {
        return new ImageEngineBundleComponentSpec(role, "MNN/stable-diffusion-v1-5-mnn-opencl", fileName,
                "346de5fcde406781a34368140419ac3f62440916", Hub.MODELSCOPE, true, sizeBytes, sha256, fileName, true);
    }

    /** A required file of the MNN Sana Edit V2 bundle (MNN/MNN-Sana-Edit-V2 on ModelScope). */
    public static ImageEngineBundleComponentSpec sanaEditModelSpec(ImageComponentRole role, String fileName, long sizeBytes, String sha256) {
        return new ImageEngineBundleComponentSpec(role, "MNN/MNN-Sana-Edit-V2", fileName,
                "50adc28b4682161542f893c624048adf6dd027ca", Hub.MODELSCOPE, true, sizeBytes, sha256, fileName, true);
    }

    /**
     * A file of the Qwen-Image-2.1 MNN bundle (mnn-uploader/Qwen-Image-2.1-MNN on Hugging Face): required and
     * downloadByDefault as the catalog gives them (the image-edit files are neither).
     */
    public static ImageEngineBundleComponentSpec qwenImageModelSpec(ImageComponentRole role, String fileName, long sizeBytes, String sha256,
            boolean required, boolean downloadByDefault) {
        return new ImageEngineBundleComponentSpec(role, "mnn-uploader/Qwen-Image-2.1-MNN", fileName,
                "ed6891ea7e1e855246f74e250c2c849defa009da", Hub.HUGGING_FACE, required, sizeBytes, sha256, fileName, downloadByDefault);
    }
}
