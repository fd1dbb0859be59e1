/** Stands for Compose's FocusState under the name focus.FocusSnapshot (stand-in: an app.focus.FocusState). */
package focus;

public interface FocusSnapshot extends app.focus.FocusState {
}
