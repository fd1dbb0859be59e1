package app.payload;

/**
 * PublishOutcome under the name its implementers PublishedResult and NotPublishedResult use.
 */
public interface PayloadPublishOutcome extends publish.PublishOutcome {
}
