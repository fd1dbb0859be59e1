package app.imageengine

/**
 * The side files a QNN image graph reads besides its graphs (the graph contract's config sidecars), as
 * app.model.files' Kotlin presets name them: [standard] for the SD 1.5 layout (the tokenizer files of
 * com.ralbetro.mca.ModelPresets.TOKENIZER_FILES) and [sdxl] for the SDXL dual-encoder layout (the list
 * com.ralbetro.mca.ModelPresets' SDXL preset gives its graph contract).
 */
object QnnRuntimeAssets {
    @JvmField
    val standard: List<String> = com.ralbetro.mca.ModelPresets.TOKENIZER_FILES as List<String>

    @JvmField
    val sdxl: List<String> = listOf(
        "clip_2.mnn", "clip_2.mnn.weight", "tokenizer.json", "token_emb.bin", "token_emb_2.bin", "pos_emb.bin", "pos_emb_2.bin",
    )
}
