// Stand-in for Yandex's obfuscated offline download progress relay (plain shell).
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 target, long totalBytes, long bytesDownloaded, long percentDownloaded) {
    }
}
