/*
 * Tests QR enrolment end to end. openCapture adds a back camera to Robolectric's camera service,
 * launches the app and passes through onboarding and the camera permission to the capture screen.
 * scan draws a QR code into a synthetic 480x640 frame, inside the screen's camera target, and
 * hands it to the analyser that QrCaptureCamera builds. A valid enrolment URI must register the
 * device, store the account and show the account added screen. A code from another issuer must
 * open the invalid QR screen and register nothing.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.Manifest
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.util.Size
import android.widget.Button
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obvedex.authenticator.AppRun
import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.feature.accountadded.AccountAddedFragment
import com.obvedex.authenticator.feature.qrcapture.databinding.FragmentQrCaptureBinding
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import com.obvedex.authenticator.feature.onboarding.R as OnboardingR

/** Onboarding → scan QR code → camera permission granted → a frame of the QR code handed to the analyser. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class QrCaptureJobTest {
    @Test
    fun aScannedEnrolmentEndsInAStoredAccountAndTheAccountAddedScreen() = AppRun().use { run ->
        val enrolment = run.standIn.enrol("alice@example.com")
        val screen = openCapture(run)
        shadowOf(run.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // no notification detour
        scan(screen, enrolment.otpauthUri)
        run.settle(3_000)
        // single() also shows that exactly one device was registered.
        assertEquals(enrolment.subjectId, run.standIn.devices().single().subjectId)
        assertTrue(run.screen is AccountAddedFragment)
        val stored = runBlocking { AccountRepository(AccountDbModule().provideAccountDb(run.application), AppDispatcherProvider()).getAllAccounts() }
        assertEquals("alice@example.com", stored.single().email)
    }

    @Test
    fun aQrCodeOfAnotherIssuerOpensTheInvalidQrScreen() = AppRun().use { run ->
        scan(openCapture(run), "otpauth://totp/Other:bob@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Other")
        run.settle()
        assertTrue(run.screen is QrCaptureInvalidQrCodeFragment)
        assertTrue(run.standIn.devices().isEmpty())
    }
}

/** Adds a back camera, starts the app and goes from onboarding through the camera permission to the capture screen. */
internal fun openCapture(run: AppRun): QrCaptureFragment {
    val cameraManager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
    // The output sizes CameraX chooses the preview's and the analyser's streams from.
    shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
        listOf(Size(640, 480), Size(320, 240)).forEach { addOutputSize(ImageFormat.YUV_420_888, it); addOutputSize(ImageFormat.PRIVATE, it) }
    }.build())
    shadowOf(cameraManager).addCamera("0", characteristics)
    run.launch()
    run.screen!!.requireView().findViewById<Button>(OnboardingR.id.scan_qr_code)!!.performClick()
    run.settle()
    val permissions = run.screen as QrCapturePermissionsFragment
    shadowOf(run.application).grantPermissions(Manifest.permission.CAMERA)
    // 0 is PackageManager.PERMISSION_GRANTED, matching the grant just made on the shadow
    // application.
    permissions.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
    run.settle()
    return run.screen as QrCaptureFragment
}

/**
 * Hands the analyser of the screen's QrCaptureCamera one 480x640 frame (luminance plane) with the QR code of [uri]
 * drawn inside the screen's camera target, as CameraX would deliver it.
 */
internal fun scan(screen: QrCaptureFragment, uri: String) {
    val binding = FragmentQrCaptureBinding.bind(screen.requireView())
    // The viewfinder's size and the target's bounds are the same values later passed to
    // createImageAnalyzer, so the frame and the analyser agree on the mapping.
    val view = Size(binding.viewfinder.width, binding.viewfinder.height)
    val target = Rect(binding.cameraTarget.x.toInt(), binding.cameraTarget.y.toInt(), binding.cameraTarget.right, binding.cameraTarget.bottom)
    // Inverse of QrCaptureCamera's FILL_CENTER mapping: the target in frame coordinates.
    val (w, h) = 480 to 640
    // Worked example: for a 960x1400 view, scale is max(2, 2.1875) = 2.1875. The scaled frame is
    // 1050 wide, so 45 px hang off each side, and left becomes (target.left + 45) / 2.1875.
    val scale = maxOf(view.width / w.toFloat(), view.height / h.toFloat())
    val left = ((target.left - (view.width - w * scale) / 2) / scale).toInt()
    val top = ((target.top - (view.height - h * scale) / 2) / scale).toInt()
    // The code is a square of the target's shorter side, converted into frame pixels.
    val side = (minOf(target.width(), target.height()) / scale).toInt()
    // QRCodeWriter scales the modules, quiet zone included, to fill side by side pixels.
    val matrix = QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, side, side)
    // Luminance is row-major with stride w. -1 is 0xFF as a signed byte, so the frame starts
    // white.
    val luminance = ByteArray(w * h) { -1 }
    for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
        // A target that reaches past the frame would index outside the array here.
        if (matrix[x, y]) luminance[(top + y) * w + left + x] = 0
    }
    // Builds an ImageAnalysis through the camera's createImageAnalyzer with the same view size and
    // target. It then reads the analyser that was subscribed from mSubscribedAnalyzer, so the
    // frame reaches the app's analysis code without a camera session.
    val method = QrCaptureCamera::class.java.getDeclaredMethod("createImageAnalyzer", Size::class.java, Rect::class.java)
    val analysis = method.apply { isAccessible = true }.invoke(screen.qrCaptureCamera, view, target) as ImageAnalysis
    val analyzer = ImageAnalysis::class.java.getDeclaredField("mSubscribedAnalyzer").apply { isAccessible = true }.get(analysis) as ImageAnalysis.Analyzer
    analyzer.analyze(FrameProxy(w, h, luminance))
}

/**
 * An ImageProxy over one luminance plane. getImage returns an Image whose single plane is the
 * array, with row stride w and pixel stride 1. The proxy's own getPlanes is empty, so only code
 * that reads through getImage sees the pixels.
 */
private class FrameProxy(private val w: Int, private val h: Int, private val luminance: ByteArray) : ImageProxy {
    private val image = object : Image() {
        override fun getFormat() = 35 // YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            // wrap shares the array, and each call returns a new buffer at position 0, so every
            // read starts from the first pixel.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        })
        override fun close() = Unit
    }
    override fun close() = Unit
    /**
     * The crop covers the whole frame.
     */
    override fun getCropRect() = Rect(0, 0, w, h)
    override fun setCropRect(rect: Rect?) = Unit
    override fun getFormat() = image.format
    override fun getHeight() = h
    override fun getWidth() = w
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    /**
     * Rotation 0 and an identity matrix, so frame coordinates need no rotation. This matches the
     * unrotated mapping that scan computes.
     */
    override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, android.graphics.Matrix(), 0)
    override fun getImage() = image
}
