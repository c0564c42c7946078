// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package common;

public class AdapterCfProvider {
}
