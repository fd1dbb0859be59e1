/** Stands for Kotlin's CollectionsKt (listOf) under the name common.ImageGenerationRequest (extends app.task.CollectionUtils). */
package common;

public class ImageGenerationRequest extends app.task.CollectionUtils {
    protected ImageGenerationRequest() {
    }
}
