// Stand-in for the player library's colour controller (visualizer and gradient background; plain shell).
package player;

import palette.ColorPalette;

public class PlayerColorController {
    public static class PlayerView {
        public final Visualizer visualizer = new Visualizer();
    }

    public static class Visualizer {
        public void setColor(int color) {
        }
    }

    public static class BackgroundView {
        public void setBgColor(int color) {
        }

        public void setBgMaterialCenterCalcColor(int color) {
        }
    }

    public static void resetColors(PlayerColorController controller) {
    }

    public static PlayerView getPlayerView(PlayerColorController controller) {
        return new PlayerView();
    }

    public static void applyPalette(PlayerColorController controller, ColorPalette palette) {
    }

    public static void applyBackground(PlayerColorController controller, ColorPalette palette) {
    }

    public static BackgroundView getBackgroundView(PlayerColorController controller) {
        return null;
    }

    public int currentColor() {
        return 0;
    }
}
