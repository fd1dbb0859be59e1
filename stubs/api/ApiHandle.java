/** Stands for Play services' GoogleApi as the FIDO client holds it (o4_2 runs a TaskApiCall through it) (stand-in: no Play services run here, so a call fails naming itself). */
package api;

public class ApiHandle {
    /** doRead / doWrite (method 0 = read) of a built TaskApiCall: its Task. */
    public Object execute(int method, Object call) {
        throw new UnsupportedOperationException("stand-in: GoogleApi.execute (no Play services here)");
    }
}
