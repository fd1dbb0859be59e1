/** Stands for kotlin-reflect's SimpleType (a type a Java type attribute defaults to) under the name typing.AgentRecipe (stand-in: a value only). */
package typing;

public class AgentRecipe {
}
