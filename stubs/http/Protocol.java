// Stand-in for OkHttp's renamed Protocol (plain shell).
package http;

public enum Protocol {
    HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC
}
