// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package bridge;

public class VerizonFunction854 {
}
