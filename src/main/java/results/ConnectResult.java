package results;

/**
 * The outcome of connecting two workflow nodes (DalveBexViewModel.connect): app.connection.Connected with the new
 * edge, or app.connection.Rejected with the reason.
 */
public interface ConnectResult {
}
