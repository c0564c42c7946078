// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
