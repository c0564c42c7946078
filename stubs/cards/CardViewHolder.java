// Stand-in for an unidentified library's renamed card view holder (plain shell).
package cards;

public class CardViewHolder {
}
