// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package handlers;

public class ApsAdControllerHandler {
}
