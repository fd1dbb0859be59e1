/** Stands for Compose foundation's KeyboardActions under the name app.ui.AgentPolicy (stand-in: the text field stand-in runs no IME actions, so it holds nothing). */
package app.ui;

public class AgentPolicy {
}
