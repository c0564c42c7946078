// Stand-in for AndroidX core's window insets listener (plain shell).
package insets;

public class InsetsState {
}
