package app.console;


/** Handles one popup request. */
public interface PopupHandler {

  /**
   * The result is typed Object, so callers cast it.
   */
  Object handle(PopupRequest request, sd.d_2 continuation);
}
