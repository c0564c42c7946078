// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package ke;

public class SdkHandlerC {
}
