/*
 * Callback that takes result data and an untyped result code together.
 */
package unnamed;

public interface ResultListener {
    public void onResult(ResultData data, Object resultCode);
}
