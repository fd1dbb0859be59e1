package imagegen;

/**
 * What the image editor screen edits (app.agent.ui2.ComposeLambda kind 5): the crop editor for an app.chat3.Crop, the
 * mask editor for an app.chat3.MaskSource; any other target shows nothing.
 */
public interface ImageEditTarget {
}
