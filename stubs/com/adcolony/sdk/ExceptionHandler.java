// Stand-in for the AdColony SDK (plain shell).
package com.adcolony.sdk;

public final class ExceptionHandler {
    public static void handle(Exception e) {
    }
}
