/** Stands for kotlin-reflect's synthetic FunctionDescriptor (the preset descriptor a CopyBuilder hands back) under the name synthetic.SyntheticDescriptor (stand-in). */
package synthetic;

public class SyntheticDescriptor implements descriptors.Descriptor {
}
