// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode (firebase-ml-vision is
// not served by the registry): a decoded barcode, its text and its box in the upright frame.
package com.google.firebase.ml.vision.barcode

import android.graphics.Rect

class FirebaseVisionBarcode internal constructor(
    val rawValue: String,
    val boundingBox: Rect?,
) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}
