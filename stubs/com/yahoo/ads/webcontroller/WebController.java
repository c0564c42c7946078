// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
