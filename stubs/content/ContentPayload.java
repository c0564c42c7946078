// Stand-in for AndroidX core's renamed ContentInfoCompat (plain shell).
package content;

public class ContentPayload {
}
