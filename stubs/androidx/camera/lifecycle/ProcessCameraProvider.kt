// Stand-in for CameraX's ProcessCameraProvider (no camera here): unbindAll releases the camera and
// is recorded in unbound.
package androidx.camera.lifecycle

class ProcessCameraProvider {
    var unbound = false
        private set

    fun unbindAll() {
        unbound = true
    }
}
