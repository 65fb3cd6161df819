// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata (firebase-ml-vision
// is not served by the registry): the clockwise rotation that makes a frame upright.
package com.google.firebase.ml.vision.common

class FirebaseVisionImageMetadata private constructor() {
    companion object {
        const val ROTATION_0 = 0
        const val ROTATION_90 = 1
        const val ROTATION_180 = 2
        const val ROTATION_270 = 3
    }
}
