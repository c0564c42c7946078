// Stand-in for an unidentified library's renamed view holder factory (plain shell).
package factories;

public interface ViewHolderFactory {
}
