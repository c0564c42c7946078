// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.device.ads;

public interface DTBAdListener {
}
