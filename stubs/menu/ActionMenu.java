// Stand-in for AppCompat's renamed action mode menu (plain shell).
package menu;

public class ActionMenu {
}
