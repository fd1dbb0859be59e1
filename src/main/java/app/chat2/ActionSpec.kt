package app.chat2

/**
 * Where a gateway catalog row's model runs, by its id's prefix (DshGateway's model listing reports it
 * as mca_capabilities.backend): "mca-local:" on the device, "mca-cloud:" through an MCA cloud
 * profile, any other id through the DeepSeek account.
 */
enum class ActionSpec {
    MCA_LOCAL,
    MCA_CLOUD,
    DEEPSEEK_ACCOUNT,
}
