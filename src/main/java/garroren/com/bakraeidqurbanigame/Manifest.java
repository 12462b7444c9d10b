/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package garroren.com.bakraeidqurbanigame;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="garroren.com.bakraeidqurbanigame.permission.C2D_MESSAGE";
    }
}
