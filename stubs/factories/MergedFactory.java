// Stand-in for Firebase's renamed merged component factory (plain shell).
package factories;

import extractors.ValueExtractor;

public class MergedFactory {
    public MergedFactory(int kind, String name, ValueExtractor extractor) {
    }
}
