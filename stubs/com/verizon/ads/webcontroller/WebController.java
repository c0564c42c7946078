// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
