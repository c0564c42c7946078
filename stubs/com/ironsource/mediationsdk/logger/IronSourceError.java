// Stand-in for IronSource's IronSourceError (plain shell).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
