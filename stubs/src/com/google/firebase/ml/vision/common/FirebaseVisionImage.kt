// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (firebase-ml-vision is not
// served by the registry). It copies the luminance (Y) plane of a camera frame when created, so
// the frame may be closed afterwards. `bitmap` gives only the size of the upright frame (the real
// class returns a Bitmap; its caller reads only the width and height).
package com.google.firebase.ml.vision.common

import android.media.Image
import android.util.Size

class FirebaseVisionImage private constructor(
    internal val luminance: ByteArray,
    internal val rowStride: Int,
    internal val width: Int,
    internal val height: Int,
    private val rotation: Int,
) {
    private val quarterTurns = rotation % 2 == 1

    /** The upright frame's size. */
    val bitmap: Size
        get() = if (quarterTurns) Size(height, width) else Size(width, height)

    /** Maps a point of the stored frame into the upright frame. */
    internal fun toUpright(x: Float, y: Float): Pair<Float, Float> = when (rotation) {
        FirebaseVisionImageMetadata.ROTATION_90 -> Pair(height - y, x)
        FirebaseVisionImageMetadata.ROTATION_180 -> Pair(width - x, height - y)
        FirebaseVisionImageMetadata.ROTATION_270 -> Pair(y, width - x)
        else -> Pair(x, y)
    }

    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotation: Int): FirebaseVisionImage {
            require(rotation in FirebaseVisionImageMetadata.ROTATION_0..FirebaseVisionImageMetadata.ROTATION_270) {
                "Invalid rotation $rotation"
            }
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            // The last row may end short of the stride, so the copy is padded to whole rows.
            val data = ByteArray(plane.rowStride * image.height)
            buffer.get(data, 0, minOf(buffer.remaining(), data.size))
            return FirebaseVisionImage(data, plane.rowStride, image.width, image.height, rotation)
        }
    }
}
