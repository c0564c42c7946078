// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.aps.ads;

public class Aps {
}
