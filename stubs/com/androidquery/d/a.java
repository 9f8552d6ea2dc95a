// Stand-in for the AQuery library's utility class (not served), under the name the app calls:
// V switches the library's debug logging.
package com.androidquery.d;

public class a {
    private static boolean debug;

    public static void V(boolean debug) {
        a.debug = debug;
    }
}
