// Stand-in for a renamed library default component (plain shell).
package media;

public class DefaultComponent {
}
