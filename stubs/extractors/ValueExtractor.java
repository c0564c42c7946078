// Stand-in for Firebase's renamed version extractor (plain shell).
package extractors;

public interface ValueExtractor {
}
