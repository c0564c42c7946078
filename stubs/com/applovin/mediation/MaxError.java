// Stand-in for AppLovin MAX's MaxError (plain).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
