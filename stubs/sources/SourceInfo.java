/** Stands for kotlin-reflect's SourceElement under the name sources.SourceInfo (stand-in interface). */
package sources;

public interface SourceInfo {
}
