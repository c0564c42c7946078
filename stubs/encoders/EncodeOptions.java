// Stand-in for Glide's encoder options (plain shell).
package encoders;

public class EncodeOptions {
}
