/** Stands for Compose's Modifier as WebViewSupport holds fillMaxSize() under the name app.layout.DefaultModifier (stand-in interface over k1.q_2; w.d0_2, the fill element, implements it). */
package app.layout;

public interface DefaultModifier extends k1.q_2 {
}
