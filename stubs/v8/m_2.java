// Stand-in for ExoPlayer's DrmSessionManager (renamed; plain shell).
package v8;

public interface m_2 {
    m_2 k8 = new m_2() {
    };
}
