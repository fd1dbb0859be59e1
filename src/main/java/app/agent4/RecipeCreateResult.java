/*
 * Empty marker interface with no members; implementers share only the type.
 */
package app.agent4;

public interface RecipeCreateResult {
}
