/*
 * A single guard that fails fast on a null argument; for example, a null "initialExtras" throws
 * "Parameter initialExtras is null".
 */
package checks;

public final class Preconditions {

    /**
     * Throws a NullPointerException that names the parameter when its value is null.
     */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }
}
