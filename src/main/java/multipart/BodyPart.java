package multipart;

/** The uploaded body part a ComfyUI step keeps across suspensions (codec frames' L$2 / L$5); no caller reads a member of it. */
public interface BodyPart {
}
