/*
 * Callback interface reporting success, failure, and float progress of an operation.
 */
package studio.obvetra.VideoHandle;

public interface OnEditorListener {
    void onSuccess();
    void onFailure();
    void onProgress(float progress);
}
