// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.vastcontroller;

public class VASTController {
    public void setListener(VASTControllerListener listener) {
    }
    public interface VASTControllerListener {
    }
}
