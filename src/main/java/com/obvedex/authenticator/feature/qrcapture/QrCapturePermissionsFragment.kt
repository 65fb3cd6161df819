/*
 * Gates navigation to the QR capture screen on the camera permission, with state from the view
 * model driving the flow. When that state says a request is due, the fragment asks the system for
 * the permission and reports back through onPermissionRequested. Results are sent back to the view
 * model, whose next state either shows a prompt to open app settings or pops back. Returning from
 * settings asks again, and onResume moves on to capture whenever the permission is already held.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.VerifyAnalytics
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.qrcapture.databinding.FragmentQrCapturePermissionsBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class QrCapturePermissionsFragment :
    Hilt_QrCapturePermissionsFragment<FragmentQrCapturePermissionsBinding>(FragmentQrCapturePermissionsBinding::inflate) {

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    @Inject
    lateinit var verifyAnalytics: VerifyAnalytics
    private val viewModel: QrCapturePermissionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends a focus event on the heading so accessibility services announce it when the view
        // appears.
        binding.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        viewModel.observe(viewLifecycleOwner, ::observe)
        binding.camera.applyTopWindowInsets()
        binding.appPermissionsButton.applyBottomWindowInsets()
        binding.appPermissionsButton.setOnClickListener {
            // Hides the prompt while the user is away in settings; it reappears only when observe
            // receives NeverAskAgainSelected.
            binding.permissionsContainer.visibility = View.INVISIBLE
            openAppSettings()
        }
    }

    /**
     * Runs on every resume, including the return from settings, so a permission granted outside
     * the app goes straight to capture.
     */
    override fun onResume() {
        super.onResume()
        if (areAllQrCapturePermissionsGranted()) {
            openQrCapture()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (requestCode != QR_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            return
        }

        // An interrupted request delivers empty arrays, so nothing is logged or passed on.
        if (grantResults.isEmpty()) {
            return
        }

        // With the single CAMERA entry, a grant logs and navigates; the return keeps the denial
        // branch from running as well.
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            logCameraPermissionGranted()
            openQrCapture()
            return
        }

        if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
            logCameraPermissionDenied()
            // The rationale check is true after a plain denial and false once the system will stop
            // showing the dialog, so this flag is true only if every permission can still be asked
            // for.
            val permissionWasDeclined =
                QR_CAPTURE_PERMISSIONS.all { shouldShowRequestPermissionRationale(it) }
            viewModel.qrCapturePermissionsDenied(permissionWasDeclined)
        }
    }

    /**
     * Any return from the settings screen, whatever its result code, starts a new request whose
     * answer arrives in onRequestPermissionsResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isOpenSettingsResult =
            requestCode == OPEN_SETTINGS_REQUEST_CODE
        if (isOpenSettingsResult) {
            requestPermissions(QR_CAPTURE_PERMISSIONS, QR_CAPTURE_PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun logCameraPermissionGranted() {
        verifyAnalytics.logCameraPermissionEvent(true)
    }

    private fun logCameraPermissionDenied() {
        verifyAnalytics.logCameraPermissionEvent(false)
    }

    /**
     * Shows the settings prompt and records a screen view for it.
     */
    private fun showQrCapturePermissionsPrompt() {
        binding.permissionsContainer.visibility = View.VISIBLE
        beanieAnalytics.sendEvent(
            ScreenViewEvent.createVerifyViewEvent(
                "Camera Permission Denied"
            )
        )
    }

    private fun openQrCapture() {
        findNavController().navigate(
            R.id.action_qrcapturepermissions_to_qrcapture
        )
    }

    private fun openAppSettings() {
        startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI selects this app's own details page in system settings.
                data = Uri.fromParts("package", requireContext().packageName, null)
            },
            OPEN_SETTINGS_REQUEST_CODE
        )
    }

    private fun areAllQrCapturePermissionsGranted(): Boolean {
        return QR_CAPTURE_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The two status fields are handled independently, so one state can both change the screen and
     * trigger a request; each observed ShouldRequest requests again unless the view model moves
     * off it after onPermissionRequested.
     */
    private fun observe(qrCapturePermissionsState: QrCapturePermissionsState) {
        if (qrCapturePermissionsState.permissionsStatus is PermissionsStatus.NeverAskAgainSelected) {
            showQrCapturePermissionsPrompt()
        } else if (qrCapturePermissionsState.permissionsStatus is PermissionsStatus.NeverAskAgainNotSelected) {
            findNavController().popBackStack()
        }
        if (qrCapturePermissionsState.requestPermissionStatus is RequestPermissionStatus.ShouldRequest) {
            requestPermissions(QR_CAPTURE_PERMISSIONS, QR_CAPTURE_PERMISSIONS_REQUEST_CODE)
            viewModel.onPermissionRequested()
        }
    }

    companion object {
        /**
         * Every check and request covers this whole array, so adding a permission makes the all()
         * checks require it too.
         */
        private val QR_CAPTURE_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
        )
        /**
         * The two codes tell the permission result apart from the settings result; each callback
         * ignores any other code.
         */
        private const val QR_CAPTURE_PERMISSIONS_REQUEST_CODE = 10
        private const val OPEN_SETTINGS_REQUEST_CODE = 20
    }

}
