// Stand-in for Glide's ImageHeaderParser (plain shell).
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        /**
         * Only UNKNOWN here, while Glide's enum also names GIF, JPEG, PNG and WEBP types.
         */
        UNKNOWN
    }
}
