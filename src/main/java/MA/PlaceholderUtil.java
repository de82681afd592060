/*
 * Offers a static method that does nothing and a flag check that always reports false.
 */
package MA;

public class PlaceholderUtil {

    public static void doNothing() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
