// Stand-in for com.google.firebase.ml.vision (firebase-ml-vision, discontinued and not served by the
// registry): only what the QR capture screen calls. QR codes are decoded by ZXing
// (com.google.zxing:core) on the calling thread.
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions

class FirebaseVision private constructor() {

    fun getVisionBarcodeDetector(options: FirebaseVisionBarcodeDetectorOptions): FirebaseVisionBarcodeDetector =
        FirebaseVisionBarcodeDetector(options)

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
