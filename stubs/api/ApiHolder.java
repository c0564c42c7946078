// Stand-in for an SDK's stored-value settings store (plain shell).
package api;

import batch.StorageOperation;

public class ApiHolder {
    public Result runBatch(int kind, StorageOperation... operations) {
        return null;
    }

    public static class Result {
        public Object errors;
    }
}
