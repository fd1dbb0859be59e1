package nodeeditor;

/**
 * What kind of value a workflow form field (app.video3.FieldSpec) takes. Worked out from
 * AgentPanelLambda, which builds the forms: the prompt and negative prompt texts, whole numbers
 * (width, height, frames, steps, fps, an image asset id), decimals (guidance, flow shift), the seed
 * and a sampler name (also used for the model manifest pick).
 */
public enum FieldKind {
    PROMPT_TEXT,
    NEGATIVE_TEXT,
    LONG,
    DECIMAL,
    SEED,
    SAMPLER_NAME
}
