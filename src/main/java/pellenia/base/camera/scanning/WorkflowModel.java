package pellenia.base.camera.scanning;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the barcode scanning screen: looking for a code in the frames, then the code found. The
 * first code found ends the scan; later ones are ignored.
 */
public class WorkflowModel extends ViewModel {

    public enum WorkflowState {
        NOT_STARTED,
        DETECTING,
        DETECTED
    }

    private final MutableLiveData<WorkflowState> workflowState = new MutableLiveData<>(WorkflowState.NOT_STARTED);
    private final MutableLiveData<String> detectedBarcode = new MutableLiveData<>();
    private boolean detected;

    public WorkflowModel() {
    }

    public LiveData<WorkflowState> getWorkflowState() {
        return workflowState;
    }

    public LiveData<String> getDetectedBarcode() {
        return detectedBarcode;
    }

    /** Frames are being looked at (again), unless a code was already found. */
    public synchronized void startDetecting() {
        if (!detected) {
            workflowState.setValue(WorkflowState.DETECTING);
        }
    }

    /**
     * A decoded code, from a frame or handed in. May be called from any thread. Returns false when
     * the code is blank or a code was already found.
     */
    public synchronized boolean onBarcodeDetected(String code) {
        if (code == null || code.trim().isEmpty() || detected) {
            return false;
        }
        detected = true;
        workflowState.postValue(WorkflowState.DETECTED);
        detectedBarcode.postValue(code);
        return true;
    }
}
