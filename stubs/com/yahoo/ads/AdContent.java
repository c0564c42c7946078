// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads;

public class AdContent {
    public String getContent() {
        return null;
    }
    public java.util.Map getMetadata() {
        return null;
    }
}
