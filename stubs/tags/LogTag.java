// Stand-in for a library log tag key (plain shell).
package tags;

public class LogTag {
}
