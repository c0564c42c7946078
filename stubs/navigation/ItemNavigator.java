// Stand-in for DivKit's renamed item navigator (plain shell).
package navigation;

public interface ItemNavigator {
}
