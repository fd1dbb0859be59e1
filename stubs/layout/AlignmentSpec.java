/** Stands for a Compose layout value under the name layout.AlignmentSpec (stand-in): app.composables.ComposableActionLambda kind 12 passes it to LayoutHelpers.Container; no member is read. */
package layout;

public class AlignmentSpec {
}
