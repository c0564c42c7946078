// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
