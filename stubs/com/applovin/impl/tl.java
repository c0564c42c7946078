// Stand-in for AppLovin's obfuscated internal value (plain shell).
package com.applovin.impl;

public class tl {
}
