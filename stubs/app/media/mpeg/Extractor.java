/** Stands for media3's Extractor under the name app.media.mpeg.Extractor (stand-in interface: the members app.agent.admin's AdtsExtractor / Ac4Extractor implement; seek() without the position R8 dropped). */
package app.media.mpeg;

public interface Extractor {
    /** Whether the input starts with this extractor's format (peeks only). */
    boolean sniff(ExtractorInput input);

    /** Binds the extractor to its output. */
    void init(ExtractorOutput output);

    /** Forgets any partial state; the next read starts afresh. */
    void seek();

    /** Reads some of the input: 0 to go on, -1 (C.RESULT_END_OF_INPUT) at its end. */
    int read(ExtractorInput input) throws app.media.common.ParserException;
}
