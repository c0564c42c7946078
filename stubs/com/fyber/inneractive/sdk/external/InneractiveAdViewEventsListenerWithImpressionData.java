// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewEventsListenerWithImpressionData {
}
