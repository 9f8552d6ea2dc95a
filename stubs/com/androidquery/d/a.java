// Stand-in for the AQuery library's utility class (not served), under the name the app calls:
// V switches the library's debug logging; the stand-in has none to switch.
package com.androidquery.d;

public class a {
    public static void V(boolean debug) {
    }
}
