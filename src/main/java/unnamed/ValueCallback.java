/*
 * Callback that receives a single TestResult through onResult.
 */
package unnamed;

public interface ValueCallback {
    void onResult(TestResult testResult);
}
