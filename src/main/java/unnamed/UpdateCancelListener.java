/*
 * Single callback that UpdateSession calls after its cancel view has dismissed the dialog.
 */
package unnamed;

/**
 * Told when the user closes an update dialog without updating.
 */
public interface UpdateCancelListener {

    void onCancel();
}
