// Stand-in for Unity Ads' store API (plain shell).
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(int id, String value) {
    }
}
