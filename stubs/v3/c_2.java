/** Stands for v3.c_2, an R8-merged class with a kind (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). Kind 9 is the admission spec a request hands RuntimeSupervisor.admit (RequestStateTracker's shared one; ImageGenerator's DEFAULT names it AdmissionSpec), so it is an app.http.HttpRequestException, whose members the supervisor never reads. */
package v3;

public class c_2 implements app.http.HttpRequestException {
    public final int kind;

    public c_2(int p0) {
        this.kind = p0;
    }
}
