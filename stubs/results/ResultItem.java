// Stand-in for a renamed library result item (plain shell).
package results;

public class ResultItem {
}
