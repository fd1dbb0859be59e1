/** Stands for a Modifier.Node of Compose's AndroidView focus interop under the name app.viewinterop.ChatMessage4 (stand-in: the stand-in has no focus system, so the node keeps nothing). */
package app.viewinterop;

public final class ChatMessage4 extends k1.p_2 {
}
