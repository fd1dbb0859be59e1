package params;

/**
 * What GenerationParamsFactory.create(MainViewModel) gives the DSH browser-host page, handed on to AppUtils.renderBrowserHost. Its readers only hold and pass it on, so it has no members.
 */
public interface GenerationParams {
}
