// Stand-in for ExoPlayer's DefaultDrmSessionManager (renamed; plain shell).
package com.google.android.exoplayer2.drm;

public class b_2 implements v8.m_2 {
}
