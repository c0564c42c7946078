// Stand-in for Firebase datatransport's renamed payload transformer (plain shell).
package encoding;

public interface PayloadTransform {
}
