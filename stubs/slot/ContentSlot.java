/** Stands for Compose's Modifier under the name slot.ContentSlot (stand-in: the optional modifier of AssistantEditor.RenderTextToggle, app.agent.ui2.MultiModeLambda kind 1; extends k1.q_2). */
package slot;

public interface ContentSlot extends k1.q_2 {
}
