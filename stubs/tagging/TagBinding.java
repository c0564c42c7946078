// Stand-in for DivKit's renamed tag and data binding (plain shell).
package tagging;

import layout.LayoutData;
import tags.DataTag;

public class TagBinding {
    public final DataTag tag;
    public final LayoutData data;

    public TagBinding(DataTag tag, LayoutData data) {
        this.tag = tag;
        this.data = data;
    }
}
