/*
 * Lets a list hand the position of the tapped row to whoever opens that entry.
 */
package adapter;

/** Hears that the item at the position opens (after its ad step). */
public interface ItemClickListener {
    void onItemClicked(int position);
}
