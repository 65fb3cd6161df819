/*
 * Scans a QR code with the camera to add an account. When the view is created, the fragment logs a
 * screen view, starts observing view-model state and binds the camera preview once the viewfinder
 * has been laid out. Each scanned code unbinds the camera: a valid code goes to the view model for
 * account setup, and an invalid one leads to an error screen. The view model's setup status then
 * toggles the spinner and camera, or navigates to a result screen. On every resume, missing camera
 * permission sends the user to the permissions screen.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.qrcapture.databinding.FragmentQrCaptureBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrCaptureFragment : Hilt_QrCaptureFragment<FragmentQrCaptureBinding>(FragmentQrCaptureBinding::inflate) {

    companion object {
        /**
         * allPermissionsGranted requires every entry here to be granted, so adding a permission
         * makes onResume redirect until that permission is granted too.
         */
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Opened through an ACTION_VIEW intent by the learn-more button, so whichever app handles
         * web links shows it.
         */
        private const val QR_HELP_URL = "https://help.example/s/article/Troubleshooting-for-two-step-authentication#Cantfindthebarcodeorkey"
    }

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    @Inject
    lateinit var verifyAnalytics: VerifyAnalytics

    @Inject
    lateinit var qrCaptureCamera: QrCaptureCamera

    private val viewModel: QrCaptureViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("QR Scanner"))

        // Tied to the view lifecycle so state updates stop reaching the binding once the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, ::observe)
        startCamera()

        binding.learnMore.applyBottomWindowInsets()
        binding.learnMore.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(QR_HELP_URL))
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, revoking the permission in settings and coming back
        // also redirects.
        if (!allPermissionsGranted()) {
            findNavController().navigate(R.id.action_qrcapture_to_qrcapturepermissions)
        }
    }

    private fun observe(state: QrCaptureState) {
        viewModel.withChanged(QrCaptureState::setupStatus) {
            // NotSetup and SettingUp only swap which of spinner and camera is visible; every other
            // status leaves this screen.
            when (state.setupStatus) {
                SetupStatus.NotSetup -> {
                    binding.loadingSpinner.isVisible = false
                    binding.cameraContainer.isVisible = true
                }
                SetupStatus.SettingUp -> {
                    binding.loadingSpinner.isVisible = true
                    binding.cameraContainer.isVisible = false
                }
                is SetupStatus.Successful -> findNavController().navigate(
                    R.id.action_qrcapture_to_accountadded,
                    bundleOf("email" to state.setupStatus.email)
                )
                SetupStatus.OtherFailure -> findNavController().navigate(R.id.action_qrcapture_to_qrcapturenetworkerror)
                SetupStatus.InvalidCode -> findNavController().navigate(R.id.action_qrcapture_to_qrcaptureinvalidtotpcode)
                SetupStatus.DeviceTokenFailure -> findNavController().navigate(R.id.action_qrcapture_to_devicetimeincorrect)
            }
        }
    }

    private fun startCamera() {
        // Posting defers the work until the viewfinder has been laid out, so cameraTarget already
        // has its measured position and size when the bounding box is read.
        binding.viewfinder.post {
            // The permissions check in onResume may have left this screen before the post runs.
            if (view == null) return@post
            qrCaptureCamera.observeQr(viewLifecycleOwner, ::observeQr)

            val boundingBox = binding.cameraTarget.boundingBox()
            qrCaptureCamera.bindPreview(binding.viewfinder, boundingBox, viewLifecycleOwner)
        }
    }

    private fun observeQr(qrCodeParseResult: QrCodeParser.Result) {
        // The camera is released before setup or navigation starts, so later frames are not
        // handled while the first result is processed.
        qrCaptureCamera.unbind()
        when (qrCodeParseResult) {
            is QrCodeParser.Result.ValidQrCode -> viewModel.setupAccount(qrCodeParseResult)
            QrCodeParser.Result.InvalidQrCode -> {
                logInvalidQrCode()
                findNavController().navigate(R.id.action_qrcapture_to_qrcaptureinvalidqrcode)
            }
        }
    }

    private fun logInvalidQrCode() {
        verifyAnalytics.logInvalidQrCodeEvent()
    }

    private fun allPermissionsGranted() = CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses the view's position within its parent: a target at x=40, y=100 that is 200×200 gives
     * Rect(40, 100, 240, 300).
     */
    private fun View.boundingBox(): Rect = Rect(
        x.toInt(),
        y.toInt(),
        right,
        bottom
    )

}
