package za;

/**
 * A chat message's content as androidx.compose.foundation.lazy.layout.l0_2 (kind 22) holds it: it
 * is only kept and handed on to AssistantSettingsKt.T with the message's identity, which reads no
 * member of it, so it carries none.
 */
public final class y_2 {
}
