package app.chat3;

/** One image of the gallery list: the file, its labels and detail text, and what remixing it would start with. */
public final class GalleryItem {
    public final String id;
    public final String fileName;
    public final String filePath;
    public final String thumbnailPath;
    public final String mimeType;
    public final String createdLabel;
    public final String sizeLabel;
    public final int width;
    public final int height;
    public final long sizeBytes;
    public final Integer upscaleFactor;
    public final String detailText;
    public final String prompt;
    public final String modelId;
    public final String modelName;
    public final String taskMode;
    public final String taskType;
    public final String sampler;
    public final String parametersJson;
    public final RemixParameters remix;
    public final boolean favorite;
    public final boolean remixable;
    public final long createdAt;
    public final String engine;
    public final String backend;

    public GalleryItem(String id, String fileName, String filePath, String thumbnailPath, String mimeType, String createdLabel,
            String sizeLabel, int width, int height, long sizeBytes, Integer upscaleFactor, String detailText, String prompt,
            String modelId, String modelName, String taskMode, String taskType, String sampler, String parametersJson,
            RemixParameters remix, boolean favorite, boolean remixable, long createdAt, String engine, String backend) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.mimeType = mimeType;
        this.createdLabel = createdLabel;
        this.sizeLabel = sizeLabel;
        this.width = width;
        this.height = height;
        this.sizeBytes = sizeBytes;
        this.upscaleFactor = upscaleFactor;
        this.detailText = detailText;
        this.prompt = prompt;
        this.modelId = modelId;
        this.modelName = modelName;
        this.taskMode = taskMode;
        this.taskType = taskType;
        this.sampler = sampler;
        this.parametersJson = parametersJson;
        this.remix = remix;
        this.favorite = favorite;
        this.remixable = remixable;
        this.createdAt = createdAt;
        this.engine = engine;
        this.backend = backend;
    }
}
