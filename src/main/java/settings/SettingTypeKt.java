/*
 * Converts the stored player-theme string into the number the player switches on. Null or any
 * unknown value falls back to 1.
 */
package settings;

/** Maps the stored player theme to the type the player screen switches on. */
public final class SettingTypeKt {

    private SettingTypeKt() {
    }

    /** "palette" 2 (artwork colours), "blur" 3 (blurred artwork), "image" 4 (artwork), else 1. */
    public static int toThemeType(String value) {
        // Comparing from the literal side keeps a null value from throwing.
        if ("palette".equals(value)) {
            return 2;
        } else if ("blur".equals(value)) {
            return 3;
        } else if ("image".equals(value)) {
            return 4;
        }
        return 1;
    }
}
