// Stand-in for AndroidX Activity's renamed OnBackPressedDispatcher (plain shell).
package activity;

public class BackPressedDispatcher {
}
