// Stand-in for StartApp's Ad (plain: never loads).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
