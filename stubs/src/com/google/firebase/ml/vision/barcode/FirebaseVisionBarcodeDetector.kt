// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
// (firebase-ml-vision is not served by the registry). Only QR codes are decoded, by ZXing's
// multi-code QR reader on the luminance plane; the result comes back as a completed Task, so its
// listeners run on the main thread.
package com.google.firebase.ml.vision.barcode

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.detector.FinderPattern
import kotlin.math.roundToInt

class FirebaseVisionBarcodeDetector internal constructor(
    private val options: FirebaseVisionBarcodeDetectorOptions,
) {
    fun detectInImage(image: FirebaseVisionImage): Task<List<FirebaseVisionBarcode>> {
        val source = TaskCompletionSource<List<FirebaseVisionBarcode>>()
        try {
            source.setResult(
                if (FirebaseVisionBarcode.FORMAT_QR_CODE in options.formats) decodeQrCodes(image) else emptyList()
            )
        } catch (e: Exception) {
            source.setException(e)
        }
        return source.task
    }

    private fun decodeQrCodes(image: FirebaseVisionImage): List<FirebaseVisionBarcode> {
        val luminance = PlanarYUVLuminanceSource(
            image.luminance, image.rowStride, image.height, 0, 0, image.width, image.height, false
        )
        val results = try {
            QRCodeMultiReader().decodeMultiple(BinaryBitmap(HybridBinarizer(luminance)))
        } catch (e: NotFoundException) {
            return emptyList()
        }
        return results.map { FirebaseVisionBarcode(it.text, boundingBox(it, image)) }
    }

    /**
     * The points are the centres of the finder patterns (and the alignment pattern), so the box
     * is widened by three and a half modules, the distance from a finder centre to the code's edge.
     */
    private fun boundingBox(result: Result, image: FirebaseVisionImage): Rect? {
        val points = result.resultPoints?.filterNotNull().orEmpty()
        if (points.isEmpty()) return null
        val pad = points.filterIsInstance<FinderPattern>().maxOfOrNull { it.estimatedModuleSize * 3.5f } ?: 0f
        val upright = points.map { image.toUpright(it.x, it.y) }
        return Rect(
            (upright.minOf { it.first } - pad).roundToInt(),
            (upright.minOf { it.second } - pad).roundToInt(),
            (upright.maxOf { it.first } + pad).roundToInt(),
            (upright.maxOf { it.second } + pad).roundToInt(),
        )
    }
}
