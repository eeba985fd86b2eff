package display;

import app.resources8.AppContext;

/**
 * Reads dimensions from the application's resources, as pixel sizes.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The dimension resource dimenId in whole pixels, rounded as Resources.getDimensionPixelSize
     * rounds it.
     */
    public static int getDimenPixelSize(int dimenId) {
        return AppContext.getResources().getDimensionPixelSize(dimenId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        return getDimenPixelSize(dimenId);
    }
}
