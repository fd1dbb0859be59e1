/** Stands for Compose's SaveableStateHolderImpl.RegistryHolder under the name saveable.ChatMessageEntry (stand-in: extends h1.e_2, the holder's entry). */
package saveable;

public class ChatMessageEntry extends h1.e_2 {
}
