package app.text;

/**
 * Another name of app.strings.StringConcat: the shrinker's string pieces as SearchConfigContent
 * uses them (join4: four parts in print order).
 */
public class Concat extends app.strings.StringConcat {
    protected Concat() {
    }
}
