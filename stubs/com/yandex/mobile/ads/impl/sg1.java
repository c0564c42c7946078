// Stand-in for Yandex's obfuscated offline download task (plain shell).
package com.yandex.mobile.ads.impl;

public class sg1 {
    public interface b_2 {
        void a(long totalBytes, long bytesDownloaded, long percentDownloaded);
    }
}
