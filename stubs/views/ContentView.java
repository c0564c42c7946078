// Stand-in for an unidentified library's renamed content view (plain shell).
package views;

public class ContentView {
}
