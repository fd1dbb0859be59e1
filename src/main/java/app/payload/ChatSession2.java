package app.payload;

/**
 * PublishOutcome under the name its implementers PublishedResult and NotPublishedResult use.
 */
public interface ChatSession2 extends publish.PublishOutcome {
}
