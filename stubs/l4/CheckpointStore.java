/** Stands for l4.CheckpointStore, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package l4;

/** media3's ParserException: a load whose data could not be parsed (not retried). */
public class CheckpointStore extends java.io.IOException {
}
