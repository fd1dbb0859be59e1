package app.chat3;

/**
 * RoleplayStylePreset under the name ContentLambda6's style chips read RoleplayStyles.styles by
 * (the list holds RoleplayStylePreset values); RoleplayStylePreset implements it.
 */
public interface RoleplayStyle {
}
