// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.vastcontroller;

public class VASTController {
    public void setListener(VASTControllerListener listener) {
    }
    public interface VASTControllerListener {
    }
}
