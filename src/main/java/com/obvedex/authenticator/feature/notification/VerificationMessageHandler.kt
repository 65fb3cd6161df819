package com.obvedex.authenticator.feature.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.Navigation
import com.obvedex.authenticator.core.ForegroundActivityProvider
import com.obvedex.beanie.BeanieAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import com.obvedex.authenticator.feature.core.R as CoreR

/**
 * Shows a verification push: the in-app verification screen when the app is in front, otherwise
 * a notification whose Confirm and Deny actions answer it through [InvisibleActivity].
 */
class VerificationMessageHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val foregroundActivityProvider: ForegroundActivityProvider,
    private val notificationManager: NotificationManagerCompat,
    private val beanieAnalytics: BeanieAnalytics,
) {

    /**
     * Called on the messaging service's worker thread; the choice and the showing happen on the
     * main thread, where the activity lifecycle changes.
     */
    fun handle(subjectId: String, email: String, token: String) {
        Handler(Looper.getMainLooper()).post {
            val navController = foregroundNavController()
            if (navController != null) {
                navController.navigate(
                    CoreR.id.action_global_to_verification,
                    VerificationFragment.verificationBundle(subjectId, email, token, finishAppOnComplete = false),
                )
            } else {
                notificationManager.notify(
                    email.toVerificationNotificationId(),
                    buildVerificationNotification(subjectId, email, token),
                )
            }
        }
    }

    /** The navigation of the activity in front, null when none is in front or it has no host. */
    private fun foregroundNavController(): NavController? = try {
        Navigation.findNavController(foregroundActivityProvider.getForegroundActivity(), CoreR.id.nav_host_fragment)
    } catch (e: IllegalStateException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun buildVerificationNotification(subjectId: String, email: String, token: String) =
        NotificationCompat.Builder(context, ChannelManager.TWO_SA_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_2sa_notification)
            .setColor(ContextCompat.getColor(context, R.color.verification_notification_tint))
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(context.getString(R.string.notification_description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            // A tap on the notification itself opens the verification screen, which closes the
            // app once answered.
            .setContentIntent(
                NavDeepLinkBuilder(context)
                    .setGraph(CoreR.navigation.navigation_graph)
                    .setDestination(R.id.fragment_verification)
                    .setArguments(VerificationFragment.verificationBundle(subjectId, email, token, finishAppOnComplete = true))
                    .createPendingIntent(),
            )
            .also { builder ->
                // One instance id for both actions: InvisibleActivity acts on the first tap only.
                val notificationInstanceId = UUID.randomUUID().toString()
                builder.addAction(
                    0,
                    context.getString(R.string.notification_confirm_button),
                    actionIntent(InvisibleActivity.ACTION_CONFIRM, subjectId, email, token, notificationInstanceId),
                )
                builder.addAction(
                    0,
                    context.getString(R.string.notification_deny_button),
                    actionIntent(InvisibleActivity.ACTION_DENY, subjectId, email, token, notificationInstanceId),
                )
            }
            .build()

    /**
     * The request code is the notification id, so the pending intents of one account's
     * notification never take over another account's extras.
     */
    private fun actionIntent(
        action: String,
        subjectId: String,
        email: String,
        token: String,
        notificationInstanceId: String,
    ): PendingIntent = PendingIntent.getActivity(
        context,
        email.toVerificationNotificationId(),
        Intent(context, InvisibleActivity::class.java)
            .setAction(action)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtras(InvisibleActivity.verificationBundle(subjectId, email, token, notificationInstanceId)),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
}
