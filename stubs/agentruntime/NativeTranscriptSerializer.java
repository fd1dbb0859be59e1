/** Stands for kotlin-reflect's TypeParameterUpperBoundEraser under the name agentruntime.NativeTranscriptSerializer (McaServiceHub kind 26's eraser over a RawProjectionComputer) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package agentruntime;

public class NativeTranscriptSerializer {
    public final mf.e_2 projectionComputer;

    public NativeTranscriptSerializer(mf.e_2 projectionComputer) {
        this.projectionComputer = projectionComputer;
    }
}
