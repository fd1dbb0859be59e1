package app.inference;

/** One part of a chat message's content: text (Text) or an image by path (ImageFile). */
public interface ContentPart {
}
