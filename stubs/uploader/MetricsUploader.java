// Stand-in for datatransport's renamed Uploader (plain shell).
package uploader;

public class MetricsUploader {
    public Object metricsStore;
}
