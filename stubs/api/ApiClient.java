/** Stands for Play services' Api.Client under the name api.ApiClient (not served; no Play services here) (stand-in: BrowserTab2 only keeps it). */
package api;

public interface ApiClient {
}
