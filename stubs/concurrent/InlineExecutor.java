// Stand-in for Firebase's renamed direct executor (plain shell).
package concurrent;

public enum InlineExecutor {
    INSTANCE
}
