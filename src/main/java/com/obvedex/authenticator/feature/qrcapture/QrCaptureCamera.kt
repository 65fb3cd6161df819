/*
 * Feeds back-camera frames from CameraX to a Firebase ML barcode detector that only looks for QR
 * codes, and publishes two results through LiveData. One is the bounding box of every detected
 * code, mapped into view coordinates. The other is the parsed value of the first code that lies
 * wholly inside the caller's detection rectangle. bindPreview needs a laid-out PreviewView, and it
 * registers this object so the owner's ON_DESTROY calls unbind. observeQr and observeQrBounds
 * attach the screen's callbacks to those two streams.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import timber.log.Timber

/** Binds CameraX calls to the QR capture screen. */
class QrCaptureCamera @Inject constructor(
  @ApplicationContext private val context: Context,
  private val qrCodeParser: QrCodeParser
) : LifecycleObserver {
  /**
   * A single thread means frames are analyzed one at a time; unbind shuts it down when the owner
   * is destroyed.
   */
  private val cameraExecutor = Executors.newSingleThreadExecutor()
  /**
   * Holds the boxes of all codes in the latest analyzed frame, already in the view's coordinate
   * space; it is an empty list when none were found.
   */
  private val qrBounds = MutableLiveData<List<Rect>>()
  /**
   * Set only when a code falls fully inside the detection bounds, so each frame with such a code
   * emits a parse result again.
   */
  private val capturedQr = MutableLiveData<QrCodeParser.Result>()

  fun bindPreview(
    viewFinder: PreviewView,
    detectionBounds: Rect,
    lifecycleOwner: LifecycleOwner
  ) {
    // This registration is what lets unbind run on ON_DESTROY.
    lifecycleOwner.lifecycle.addObserver(this)

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    cameraProviderFuture.addListener(
      {
        // This runs on the main executor, so the view's display, width and height are read on the
        // UI thread. The view must already be attached and laid out.
        // A view already detached (the screen left before CameraX was ready) has no display.
        val rotation = viewFinder.display?.rotation ?: return@addListener

        // get() returns at once here because the listener only fires after the future has
        // completed.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder()
          .setTargetResolution(PREVIEW_RESOLUTION)
          .setTargetRotation(rotation)
          .build()
        val cameraSelector = CameraSelector.Builder()
          .requireLensFacing(CameraSelector.LENS_FACING_BACK)
          .build()

        // The analyzer keeps the view size read at bind time, so later layout changes do not
        // affect the box mapping.
        cameraProvider.bindToLifecycle(
          lifecycleOwner,
          cameraSelector,
          preview,
          createImageAnalyzer(
            Size(viewFinder.width, viewFinder.height),
            detectionBounds
          )
        )

        preview.setSurfaceProvider(viewFinder.surfaceProvider)
      },
      ContextCompat.getMainExecutor(context)
    )
  }

  fun observeQr(
    lifecycleOwner: LifecycleOwner,
    onChanged: (QrCodeParser.Result) -> Unit
  ): Observer<QrCodeParser.Result> {
    val observer = Observer<QrCodeParser.Result> {
      onChanged(it)
    }
    capturedQr.observe(
      lifecycleOwner, observer
    )
    // The observer is returned so the caller can remove it without waiting for the owner to be
    // destroyed.
    return observer
  }

  fun observeQrBounds(
    lifecycleOwner: LifecycleOwner,
    onChanged: (List<Rect>) -> Unit
  ): Observer<List<Rect>> {
    val observer = Observer<List<Rect>> {
      onChanged(it)
    }
    qrBounds.observe(
      lifecycleOwner, observer
    )
    return observer
  }

  @Suppress("UnsafeExperimentalUsageError")
  @SuppressLint("UnsafeExperimentalUsageError")
  private fun createImageAnalyzer(
    viewFinderResolution: Size,
    detectionBounds: Rect
  ): UseCase {
    // KEEP_ONLY_LATEST drops frames that arrive while one is still open, and a frame stays open
    // until it is closed after detection.
    val imageAnalyzer = ImageAnalysis.Builder()
      .setTargetResolution(PREVIEW_RESOLUTION)
      .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
      .build()

    val options = FirebaseVisionBarcodeDetectorOptions.Builder()
      .setBarcodeFormats(BARCODE_FORMAT)
      .build()

    val detector: FirebaseVisionBarcodeDetector =
      FirebaseVision.getInstance().getVisionBarcodeDetector(options)

    imageAnalyzer.setAnalyzer(cameraExecutor) { image ->
      image.image?.let {
        val visionImageCurrent: FirebaseVisionImage =
          FirebaseVisionImage.fromMediaImage(
            it,
            toFirebaseRotation(image.imageInfo.rotationDegrees)
          )
        // The size comes from the same image the detector scans, so the detected boxes and this
        // size share one coordinate system.
        val previewResolution =
          Size(visionImageCurrent.bitmap.width, visionImageCurrent.bitmap.height)

        detector.detectInImage(visionImageCurrent)
          .addOnSuccessListener { barcodes ->
            qrBounds.value = barcodes.mapNotNull { barcode ->
              barcode?.boundingBox?.let { boundingBox ->
                translateCoordinateSystem(
                  boundingBox,
                  previewResolution,
                  viewFinderResolution
                )
              }
            }

            // Only the first code whose translated box is inside detectionBounds is parsed; any
            // other codes in the frame are ignored.
            barcodes.firstOrNull { barcode ->
              contains(detectionBounds, barcode, previewResolution, viewFinderResolution)
            }?.let { barcode ->
              capturedQr.value = qrCodeParser.parse(barcode.rawValue)
            }
          }
          .addOnFailureListener { e ->
            Timber.e(e)
          }
          .addOnCompleteListener {
            // Closing the frame on completion releases it after both success and failure, which
            // lets the next frame reach the analyzer.
            image.close()
          }
      }
    }

    return imageAnalyzer
  }

  /**
   * Returns false when the barcode or its box is null, and true only when the whole translated box
   * lies inside rect.
   */
  private fun contains(
    rect: Rect,
    barcode: FirebaseVisionBarcode?,
    previewResolution: Size,
    viewFinderResolution: Size
  ) = barcode?.boundingBox?.let { boundingBox ->
    rect.contains(
      translateCoordinateSystem(
        boundingBox,
        previewResolution,
        viewFinderResolution
      )
    )
  } ?: false

  private fun translateCoordinateSystem(
    rect: Rect,
    previewResolution: Size,
    viewFinderResolution: Size
  ): Rect {
    val viewFinderWidth = viewFinderResolution.width
    val viewFinderHeight = viewFinderResolution.height
    val scaleX = viewFinderWidth.toFloat() / previewResolution.width
    val scaleY = viewFinderHeight.toFloat() / previewResolution.height
    // The larger scale makes the image fill the view and crops the overflow evenly on both sides.
    // For example, a 480x640 frame in a 1080x1920 view gives scaleX 2.25 and scaleY 3.0. With
    // scale 3.0 the image becomes 1440x1920, so offsetX is -180, and a box left edge at 100 maps
    // to 300 - 180 = 120.
    val scale = max(scaleY, scaleX)
    val scaledSize = Size(
      ceil(previewResolution.width * scale).toInt(),
      ceil(previewResolution.height * scale).toInt()
    )
    val offsetX = (viewFinderWidth - scaledSize.width) / 2
    val offsetY = (viewFinderHeight - scaledSize.height) / 2
    return Rect(
      (rect.left * scale).toInt() + offsetX,
      (rect.top * scale).toInt() + offsetY,
      (rect.right * scale).toInt() + offsetX,
      (rect.bottom * scale).toInt() + offsetY
    )
  }

  /** Rotation must be 0, 90, 180, or 270. */
  private fun toFirebaseRotation(rotation: Int) =
    when (rotation) {
      // Maps CameraX rotation degrees to Firebase constants, and any other value throws.
      0 -> FirebaseVisionImageMetadata.ROTATION_0
      90 -> FirebaseVisionImageMetadata.ROTATION_90
      180 -> FirebaseVisionImageMetadata.ROTATION_180
      270 -> FirebaseVisionImageMetadata.ROTATION_270
      else -> {
        throw Exception("Rotation must be 0, 90, 180, or 270.")
      }
    }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun unbind() {
    // shutdown lets queued work finish but refuses new analysis tasks.
    cameraExecutor.shutdown()
  }

  companion object {
    /**
     * A portrait target, 480 wide by 640 high, shared by preview and analysis.
     */
    private val PREVIEW_RESOLUTION = Size(480, 640)

    private const val BARCODE_FORMAT = FirebaseVisionBarcode.FORMAT_QR_CODE
  }
}
