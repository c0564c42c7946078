// Stand-in for a renamed library result source (plain shell).
package results;

public class ResultSource {
}
