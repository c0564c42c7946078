// Stand-in for Wortise's AdError (plain).
package com.wortise.ads;

public enum AdError {
    NO_FILL
}
