package app.chat3;

/**
 * A mask editor request (app.agent.ui2.ComposeLambda kind 5 draws the mask editor for it): the request
 * ChatImageSetupAction's default kind files as ImageRequestKey (the mask editor over the input image) is one.
 */
public interface MaskSource extends imagegen.ImageEditTarget, Labeled {
}
