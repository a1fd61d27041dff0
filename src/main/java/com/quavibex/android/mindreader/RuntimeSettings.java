/*
 * Holds one package-wide compile-time debug switch, fixed to true.
 */
package com.quavibex.android.mindreader;

public class RuntimeSettings {
    static final boolean debug = true;
}
