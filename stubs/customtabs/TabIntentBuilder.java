// Stand-in for AndroidX Browser's renamed CustomTabsIntent.Builder (plain shell).
package customtabs;

public class TabIntentBuilder {
    public TabIntent build() {
        return null;
    }
}
