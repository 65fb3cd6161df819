/*
 * Wires the application's object graph for Hilt. A Builder collects module instances, supplies
 * defaults for every module except ApplicationContextModule, and hands them to SingletonCImpl,
 * which owns the app-wide providers. Child components are reached only through builders chained
 * from a parent: retained and service components come from the singleton, activity components from
 * the retained one, fragment, view and ViewModel components from the activity one, and
 * view-with-fragment components from the fragment one. Scoped objects are cached by DoubleCheck or
 * SingleCheck wrappers around id-keyed SwitchingProvider instances, and everything else is rebuilt
 * on each request by small factory methods.
 */
package com.obvedex.authenticator;

import android.app.Activity;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvedex.authenticator.core.VerifyAnalytics;
import com.obvedex.authenticator.data.account.AccountRepository;
import com.obvedex.authenticator.data.account.Database;
import com.obvedex.authenticator.data.account.di.AccountDbModule;
import com.obvedex.authenticator.data.account.di.AccountDbModule_ProvideAccountDbFactory;
import com.obvedex.authenticator.di.AnalyticsModule;
import com.obvedex.authenticator.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.obvedex.authenticator.di.AnalyticsModule_ProvidesNewRelicAnalyticsFactory;
import com.obvedex.authenticator.di.BeanieModule;
import com.obvedex.authenticator.di.BeanieModule_ProvideBeanieAnalyticsFactory;
import com.obvedex.authenticator.di.ClockModule;
import com.obvedex.authenticator.di.ClockModule_ProvidesTotpClockFactory;
import com.obvedex.authenticator.di.InAppReviewModule;
import com.obvedex.authenticator.di.InAppReviewModule_ProvideInAppReviewManagerFactory;
import com.obvedex.authenticator.di.InAppReviewModule_ProvideInAppReviewServiceFactory;
import com.obvedex.authenticator.di.InAppReviewModule_ProvidesInAppReviewCounterFactory;
import com.obvedex.authenticator.di.NetworkModule;
import com.obvedex.authenticator.di.NetworkModule_ProvideCallFactoryFactory;
import com.obvedex.authenticator.di.NetworkModule_ProvideOkHttpClientFactory;
import com.obvedex.authenticator.di.RemoteConfigModule;
import com.obvedex.authenticator.di.RemoteConfigModule_ProvideRemoteConfigFactory;
import com.obvedex.authenticator.di.TotpProviderModule;
import com.obvedex.authenticator.di.TotpProviderModule_ProvideTotpProviderFactory;
import com.obvedex.authenticator.di.TwoFactorModule;
import com.obvedex.authenticator.di.TwoFactorModule_BindsRegistrationRepositoryFactory;
import com.obvedex.authenticator.di.TwoFactorModule_BindsVerificationRepositoryFactory;
import com.obvedex.authenticator.di.TwoFactorModule_ProvideRegistrationServiceFactory;
import com.obvedex.authenticator.di.TwoFactorModule_ProvideRetrofitFactory;
import com.obvedex.authenticator.di.TwoFactorModule_ProvideVerificationServiceFactory;
import com.obvedex.authenticator.feature.accountadded.AccountAddedFragment;
import com.obvedex.authenticator.feature.accountadded.AccountAddedFragment_MembersInjector;
import com.obvedex.authenticator.feature.accountadded.AccountAddedInteractor;
import com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel;
import com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.accountadded.NotificationPermissionRepository;
import com.obvedex.authenticator.feature.inappreview.InAppNotificationActionedCounter;
import com.obvedex.authenticator.feature.inappupdate.ImmediateInAppUpdateManager;
import com.obvedex.authenticator.feature.inappupdate.di.InAppUpdateModule_ProvideAppUpdateManagerFactory;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupFragment;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupFragment_MembersInjector;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupInteractor;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupNetworkErrorFragment;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupNetworkErrorFragment_MembersInjector;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.notification.ChannelManager;
import com.obvedex.authenticator.feature.notification.InvisibleActivity;
import com.obvedex.authenticator.feature.notification.InvisibleActivity_MembersInjector;
import com.obvedex.authenticator.feature.notification.PushVerificationInteractor;
import com.obvedex.authenticator.feature.notification.TokenRefreshHandler;
import com.obvedex.authenticator.feature.notification.TokenRefreshInteractor;
import com.obvedex.authenticator.feature.notification.TokenRefreshWorker;
import com.obvedex.authenticator.feature.notification.TokenRefreshWorkerInteractor;
import com.obvedex.authenticator.feature.notification.TokenRefreshWorker_AssistedFactory;
import com.obvedex.authenticator.feature.notification.VerificationErrorFragment;
import com.obvedex.authenticator.feature.notification.VerificationErrorFragment_MembersInjector;
import com.obvedex.authenticator.feature.notification.VerificationFragment;
import com.obvedex.authenticator.feature.notification.VerificationFragment_MembersInjector;
import com.obvedex.authenticator.feature.notification.VerificationGuard;
import com.obvedex.authenticator.feature.notification.VerificationInteractor;
import com.obvedex.authenticator.feature.notification.VerificationMessageHandler;
import com.obvedex.authenticator.feature.notification.VerificationViewModel;
import com.obvedex.authenticator.feature.notification.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.notification.VerificationWorker;
import com.obvedex.authenticator.feature.notification.VerificationWorker_AssistedFactory;
import com.obvedex.authenticator.feature.notification.di.NotificationManagerModule;
import com.obvedex.authenticator.feature.notification.di.NotificationManagerModule_ProvideNotificationManagerFactory;
import com.obvedex.authenticator.feature.notification.di.TokenRefreshHandlerModule;
import com.obvedex.authenticator.feature.notification.di.TokenRefreshHandlerModule_ProvideTokenRefreshHandlerFactory;
import com.obvedex.authenticator.feature.notification.di.VerificationGuardModule;
import com.obvedex.authenticator.feature.notification.di.VerificationGuardModule_ProvideVerificationGuardFactory;
import com.obvedex.authenticator.feature.notification.di.WorkManagerModule;
import com.obvedex.authenticator.feature.notification.di.WorkManagerModule_ProvideWorkManagerFactory;
import com.obvedex.authenticator.feature.notification.permissions.DisableNotificationsFragment;
import com.obvedex.authenticator.feature.notification.permissions.DisableNotificationsFragment_MembersInjector;
import com.obvedex.authenticator.feature.notification.permissions.NotificationEducationFragment;
import com.obvedex.authenticator.feature.notification.permissions.NotificationEducationFragment_MembersInjector;
import com.obvedex.authenticator.feature.notification.permissions.NotificationEducationViewModel;
import com.obvedex.authenticator.feature.notification.permissions.NotificationEducationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionFragment;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionFragment_MembersInjector;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionInteractor;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.onboarding.OnboardingFragment;
import com.obvedex.authenticator.feature.onboarding.OnboardingFragment_MembersInjector;
import com.obvedex.authenticator.feature.qrcapture.CameraPermissionPersistence;
import com.obvedex.authenticator.feature.qrcapture.CameraPermissionRepository;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureCamera;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureFragment;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureFragment_MembersInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInteractor;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInvalidQrCodeFragment;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInvalidQrCodeFragment_MembersInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInvalidTotpCodeFragment;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInvalidTotpCodeFragment_MembersInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureNetworkErrorFragment;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureNetworkErrorFragment_MembersInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionInteractor;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsFragment;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsFragment_MembersInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.qrcapture.QrCodeParser;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsFragment;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsFragment_MembersInjector;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsInteractor;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.settings.NotificationsAllowedRepository;
import com.obvedex.authenticator.feature.totpui.AutheticationCodeInfoFragment;
import com.obvedex.authenticator.feature.totpui.AutheticationCodeInfoFragment_MembersInjector;
import com.obvedex.authenticator.feature.totpui.DeleteAccountInteractor;
import com.obvedex.authenticator.feature.totpui.DeleteAccountViewModel;
import com.obvedex.authenticator.feature.totpui.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.totpui.DeleteDialogFragment;
import com.obvedex.authenticator.feature.totpui.TotpFragment;
import com.obvedex.authenticator.feature.totpui.TotpFragment_MembersInjector;
import com.obvedex.authenticator.feature.totpui.TotpInteractor;
import com.obvedex.authenticator.feature.totpui.TotpViewModel;
import com.obvedex.authenticator.feature.totpui.TotpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvedex.authenticator.feature.totpui.di.TotpModule;
import com.obvedex.authenticator.inappreview.base.InAppReviewService;
import com.obvedex.authenticator.network.twofactor.DeviceRegistrationRepository;
import com.obvedex.authenticator.network.twofactor.RegistrationRepository;
import com.obvedex.authenticator.network.twofactor.RegistrationService;
import com.obvedex.authenticator.network.twofactor.UserVerificationRepository;
import com.obvedex.authenticator.network.twofactor.VerificationRepository;
import com.obvedex.authenticator.network.twofactor.VerificationService;
import com.obvedex.authenticator.timesync.DeviceTimeProvider;
import com.obvedex.authenticator.timesync.RealTimeRepository;
import com.obvedex.authenticator.timesync.TimePersistence;
import com.obvedex.authenticator.timesync.TimeRepository;
import com.obvedex.authenticator.timesync.TimeService;
import com.obvedex.authenticator.timesync.di.TimeModule;
import com.obvedex.authenticator.timesync.di.TimeModule_BindsTimeRepositoryFactory;
import com.obvedex.authenticator.timesync.di.TimeModule_ProvideTimeServiceFactory;
import com.obvedex.authenticator.totp.base.TotpProvider;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The outer class holds no state. Its private constructor blocks instantiation, so builder() is
 * the only entry point. Every component class is a private static nested class that receives its
 * ancestors through constructor arguments rather than reaching them through the outer class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAuthenticatorApplication_HiltComponents_SingletonC {
  private DaggerAuthenticatorApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Two builders produce two independent singleton graphs,
  // each with its own cached Retrofit, Database, analytics and in-app review objects, so an
  // application should build one graph and keep it.
  public static Builder builder() {
    return new Builder();
  }

  // Holds one optional instance per module that has instance provider methods. A field stays null
  // until its setter runs, and build() replaces each remaining null except
  // applicationContextModule with a module made by its no-argument constructor.
  public static final class Builder {
    private AccountDbModule accountDbModule;

    private AnalyticsModule analyticsModule;

    private ApplicationContextModule applicationContextModule;

    private BeanieModule beanieModule;

    private ClockModule clockModule;

    private NetworkModule networkModule;

    private NotificationManagerModule notificationManagerModule;

    private RemoteConfigModule remoteConfigModule;

    private TimeModule timeModule;

    private TokenRefreshHandlerModule tokenRefreshHandlerModule;

    private TotpProviderModule totpProviderModule;

    private TwoFactorModule twoFactorModule;

    private WorkManagerModule workManagerModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException. It returns this so calls can chain, and calling the same setter twice
     * keeps only the module passed last.
     */
    public Builder accountDbModule(AccountDbModule accountDbModule) {
      this.accountDbModule = Preconditions.checkNotNull(accountDbModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder beanieModule(BeanieModule beanieModule) {
      this.beanieModule = Preconditions.checkNotNull(beanieModule);
      return this;
    }

    public Builder clockModule(ClockModule clockModule) {
      this.clockModule = Preconditions.checkNotNull(clockModule);
      return this;
    }

    /**
     * This method exists only so callers can still pass the module. The argument is null-checked
     * and then dropped because no field holds it, and no code in SingletonCImpl takes an instance
     * of this module.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Works the same way as the method above.
     * WorkerFactoryModule_ProvideFactoryFactory.provideFactory in hiltWorkerFactory() is called
     * with the worker map alone, so a module instance would have nowhere to go.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * InAppReviewModule is handled the same way. Its provider methods are called without a module
     * instance in SwitchingProvider cases 8, 9 and 10, so the module passed here is null-checked
     * and discarded rather than stored.
     */
    @Deprecated
    public Builder inAppReviewModule(InAppReviewModule inAppReviewModule) {
      Preconditions.checkNotNull(inAppReviewModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder notificationManagerModule(
        NotificationManagerModule notificationManagerModule) {
      this.notificationManagerModule = Preconditions.checkNotNull(notificationManagerModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder timeModule(TimeModule timeModule) {
      this.timeModule = Preconditions.checkNotNull(timeModule);
      return this;
    }

    public Builder tokenRefreshHandlerModule(TokenRefreshHandlerModule tokenRefreshHandlerModule) {
      this.tokenRefreshHandlerModule = Preconditions.checkNotNull(tokenRefreshHandlerModule);
      return this;
    }

    public Builder totpProviderModule(TotpProviderModule totpProviderModule) {
      this.totpProviderModule = Preconditions.checkNotNull(totpProviderModule);
      return this;
    }

    public Builder twoFactorModule(TwoFactorModule twoFactorModule) {
      this.twoFactorModule = Preconditions.checkNotNull(twoFactorModule);
      return this;
    }

    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    /**
     * Fills in defaults before constructing the component. For example,
     * builder().applicationContextModule(m).build() yields a graph whose other twelve stored
     * modules are fresh no-argument instances. If timeModule(t) had also been called, t would be
     * kept and only the remaining eleven would be defaulted.
     */
    public AuthenticatorApplication_HiltComponents.SingletonC build() {
      if (accountDbModule == null) {
        this.accountDbModule = new AccountDbModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // ApplicationContextModule has no default. If applicationContextModule(...) was never
      // called, checkBuilderRequirement throws IllegalStateException and no component is built,
      // because the Context and Application bindings used throughout come only from this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (beanieModule == null) {
        this.beanieModule = new BeanieModule();
      }
      if (clockModule == null) {
        this.clockModule = new ClockModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (notificationManagerModule == null) {
        this.notificationManagerModule = new NotificationManagerModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      if (timeModule == null) {
        this.timeModule = new TimeModule();
      }
      if (tokenRefreshHandlerModule == null) {
        this.tokenRefreshHandlerModule = new TokenRefreshHandlerModule();
      }
      if (totpProviderModule == null) {
        this.totpProviderModule = new TotpProviderModule();
      }
      if (twoFactorModule == null) {
        this.twoFactorModule = new TwoFactorModule();
      }
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      // Passes all thirteen modules to the private SingletonCImpl constructor, which stores them
      // and then creates its providers. The builder keeps its own references, so calling build()
      // again on the same builder shares these module objects with a second, separate graph.
      return new SingletonCImpl(accountDbModule, analyticsModule, applicationContextModule, beanieModule, clockModule, networkModule, notificationManagerModule, remoteConfigModule, timeModule, tokenRefreshHandlerModule, totpProviderModule, twoFactorModule, workManagerModule);
    }
  }

  // This is the application-wide component. It stores the thirteen modules, owns the cached
  // providers, and exposes small private factory methods that child components call through their
  // singletonCImpl reference. Unscoped bindings are new objects on each factory call, while scoped
  // ones come from the provider fields declared below.
  private static final class SingletonCImpl extends AuthenticatorApplication_HiltComponents.SingletonC {
    private final AccountDbModule accountDbModule;

    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    private final BeanieModule beanieModule;

    private final ClockModule clockModule;

    private final NetworkModule networkModule;

    private final TimeModule timeModule;

    private final TotpProviderModule totpProviderModule;

    private final TwoFactorModule twoFactorModule;

    private final NotificationManagerModule notificationManagerModule;

    private final WorkManagerModule workManagerModule;

    /**
     * This self-reference is handed to each SwitchingProvider, so the provider's get() can reach
     * this component's modules, factory methods and other provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final TokenRefreshHandlerModule tokenRefreshHandlerModule;

    private final RemoteConfigModule remoteConfigModule;

    /**
     * The provider fields are written once in initialize() and only read afterwards. Those wrapped
     * in DoubleCheck hand out a single instance for the life of this component, created on the
     * first get() and guarded by locking against concurrent first calls.
     */
    private Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider;

    /**
     * Unlike its neighbours, this provider is not wrapped in DoubleCheck, so each get() runs
     * SwitchingProvider case 3 again and builds a new OkHttpClient through NetworkModule.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Database> provideAccountDbProvider;

    /**
     * The assisted worker factories use SingleCheck. It caches the first result but, unlike
     * DoubleCheck, does not lock, so concurrent first calls may each build a factory before one of
     * them is kept.
     */
    private Provider<TokenRefreshWorker_AssistedFactory> tokenRefreshWorker_AssistedFactoryProvider;

    private Provider<PushVerificationInteractor> pushVerificationInteractorProvider;

    private Provider<BeanieAnalytics> provideBeanieAnalyticsProvider;

    private Provider<VerificationWorker_AssistedFactory> verificationWorker_AssistedFactoryProvider;

    private Provider<ReviewManager> provideInAppReviewManagerProvider;

    private Provider<InAppNotificationActionedCounter> providesInAppReviewCounterProvider;

    private Provider<InAppReviewService> provideInAppReviewServiceProvider;

    /**
     * Stores every module before calling initialize(), because the SwitchingProvider cases read
     * these fields. initialize() itself only creates provider wrappers and never calls get(), so
     * constructing the component builds none of the bound objects.
     */
    private SingletonCImpl(AccountDbModule accountDbModuleParam,
        AnalyticsModule analyticsModuleParam, ApplicationContextModule applicationContextModuleParam,
        BeanieModule beanieModuleParam, ClockModule clockModuleParam,
        NetworkModule networkModuleParam, NotificationManagerModule notificationManagerModuleParam,
        RemoteConfigModule remoteConfigModuleParam, TimeModule timeModuleParam,
        TokenRefreshHandlerModule tokenRefreshHandlerModuleParam,
        TotpProviderModule totpProviderModuleParam, TwoFactorModule twoFactorModuleParam,
        WorkManagerModule workManagerModuleParam) {
      this.accountDbModule = accountDbModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.beanieModule = beanieModuleParam;
      this.clockModule = clockModuleParam;
      this.networkModule = networkModuleParam;
      this.timeModule = timeModuleParam;
      this.totpProviderModule = totpProviderModuleParam;
      this.twoFactorModule = twoFactorModuleParam;
      this.notificationManagerModule = notificationManagerModuleParam;
      this.workManagerModule = workManagerModuleParam;
      this.tokenRefreshHandlerModule = tokenRefreshHandlerModuleParam;
      this.remoteConfigModule = remoteConfigModuleParam;
      initialize(accountDbModuleParam, analyticsModuleParam, applicationContextModuleParam, beanieModuleParam, clockModuleParam, networkModuleParam, notificationManagerModuleParam, remoteConfigModuleParam, timeModuleParam, tokenRefreshHandlerModuleParam, totpProviderModuleParam, twoFactorModuleParam, workManagerModuleParam);

    }

    /**
     * Builds a new NotificationManagerCompat from the application Context on each call.
     * channelManager(), getVerificationMessageHandler() and each VerificationWorker each receive
     * their own instance.
     */
    private NotificationManagerCompat notificationManagerCompat() {
      return NotificationManagerModule_ProvideNotificationManagerFactory.provideNotificationManager(notificationManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The ChannelManager gets the application Context together with a freshly built
     * NotificationManagerCompat. It is reached only from applicationConfigurator(), so it is built
     * once per application injection.
     */
    private ChannelManager channelManager() {
      return new ChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), notificationManagerCompat());
    }

    /**
     * Assembles the HTTP client configuration with a new PassthroughRequestInterceptor. It is
     * reached only from SwitchingProvider case 3, so it runs once for each OkHttpClient that case
     * builds.
     */
    private VerifyHttpClientConfigurator verifyHttpClientConfigurator() {
      return new VerifyHttpClientConfigurator(new PassthroughRequestInterceptor());
    }

    /**
     * Each call wraps provideOkHttpClientProvider in a new DoubleCheck.lazy, which creates its
     * client on first read and reuses it afterwards. Because the underlying provider is unscoped,
     * the Retrofit call factory and each timeService() call factory hold separate Lazy objects,
     * and so separate clients once they are read.
     */
    private Call.Factory callFactory() {
      return NetworkModule_ProvideCallFactoryFactory.provideCallFactory(networkModule, DoubleCheck.lazy(provideOkHttpClientProvider));
    }

    /**
     * Reads the DoubleCheck-cached Retrofit, so the registration and verification services are
     * both created from one Retrofit instance and its single call factory.
     */
    private RegistrationService registrationService() {
      return TwoFactorModule_ProvideRegistrationServiceFactory.provideRegistrationService(twoFactorModule, provideRetrofitProvider.get());
    }

    private DeviceRegistrationRepository deviceRegistrationRepository() {
      return new DeviceRegistrationRepository(registrationService());
    }

    /**
     * Passes a newly built DeviceRegistrationRepository to the TwoFactorModule binds method. The
     * module's result is the RegistrationRepository that the worker and account-setup interactors
     * receive. Nothing in this chain is cached, so each caller gets its own repository.
     */
    private RegistrationRepository registrationRepository() {
      return TwoFactorModule_BindsRegistrationRepositoryFactory.bindsRegistrationRepository(twoFactorModule, deviceRegistrationRepository());
    }

    /**
     * Each call creates a new AccountRepository with a new AppDispatcherProvider. All of them
     * share the single Database from provideAccountDbProvider, so every repository reads and
     * writes through the same database object.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(provideAccountDbProvider.get(), new AppDispatcherProvider());
    }

    /**
     * TimePersistence is rebuilt per call from the application Context and a new
     * AppDispatcherProvider. It is reached only through realTimeRepository().
     */
    private TimePersistence timePersistence() {
      return new TimePersistence(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new AppDispatcherProvider());
    }

    private TimeService timeService() {
      return TimeModule_ProvideTimeServiceFactory.provideTimeService(timeModule, callFactory());
    }

    /**
     * Combines a TimePersistence, a DeviceTimeProvider and a TimeService whose HTTP calls use a
     * call factory from callFactory(). timeRepository() then passes the result to TimeModule to
     * expose it as the TimeRepository interface. Nothing here is cached, so each caller receives
     * its own chain.
     */
    private RealTimeRepository realTimeRepository() {
      return new RealTimeRepository(timePersistence(), new DeviceTimeProvider(), timeService());
    }

    private TimeRepository timeRepository() {
      return TimeModule_BindsTimeRepositoryFactory.bindsTimeRepository(timeModule, realTimeRepository());
    }

    /**
     * Builds the TOTP provider from the clock that ClockModule supplies. It is not cached, so each
     * interactor that asks for one receives a separate instance over a separately obtained clock.
     */
    private TotpProvider totpProvider() {
      return TotpProviderModule_ProvideTotpProviderFactory.provideTotpProvider(totpProviderModule, ClockModule_ProvidesTotpClockFactory.providesTotpClock(clockModule));
    }

    /**
     * Gathers what the token refresh worker needs: registration, account and time repositories,
     * new device-token and device-name providers, and a TOTP provider. It is called once per
     * TokenRefreshWorker through the assisted factory in SwitchingProvider case 1.
     */
    private TokenRefreshWorkerInteractor tokenRefreshWorkerInteractor() {
      return new TokenRefreshWorkerInteractor(registrationRepository(), new FirebaseDeviceTokenProvider(), accountRepository(), timeRepository(), new AndroidDeviceNameProvider(), totpProvider());
    }

    private VerificationService verificationService() {
      return TwoFactorModule_ProvideVerificationServiceFactory.provideVerificationService(twoFactorModule, provideRetrofitProvider.get());
    }

    private UserVerificationRepository userVerificationRepository() {
      return new UserVerificationRepository(verificationService());
    }

    /**
     * Verification mirrors registration. The VerificationService comes from the cached Retrofit
     * and is wrapped in a UserVerificationRepository, which TwoFactorModule then exposes as
     * VerificationRepository.
     */
    private VerificationRepository verificationRepository() {
      return TwoFactorModule_BindsVerificationRepositoryFactory.bindsVerificationRepository(twoFactorModule, userVerificationRepository());
    }

    /**
     * Firebase analytics is requested from AnalyticsModule with the application Context on each
     * call. Any caching of the returned object happens inside the module's own code, not in this
     * component.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NewRelicFirebaseAnalytics newRelicFirebaseAnalytics() {
      return new NewRelicFirebaseAnalytics(firebaseAnalytics());
    }

    /**
     * Analytics are layered: the Firebase object is wrapped by an adapter, and AnalyticsModule
     * turns that adapter into the VerifyAnalytics interface. Each call rebuilds all three layers,
     * whereas the separate BeanieAnalytics binding is the cached one.
     */
    private VerifyAnalytics verifyAnalytics() {
      return AnalyticsModule_ProvidesNewRelicAnalyticsFactory.providesNewRelicAnalytics(analyticsModule, newRelicFirebaseAnalytics());
    }

    /**
     * The keys are the workers' fully qualified class names, which HiltWorkerFactory matches
     * against the class name WorkManager asks it to create. Renaming or moving either worker class
     * without updating its key leaves that worker without an entry. The map is rebuilt on each
     * call, but its values are the same cached providers.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.obvedex.authenticator.feature.notification.TokenRefreshWorker", ((Provider) tokenRefreshWorker_AssistedFactoryProvider), "com.obvedex.authenticator.feature.notification.VerificationWorker", ((Provider) verificationWorker_AssistedFactoryProvider));
    }

    /**
     * Each call builds a new HiltWorkerFactory over the worker map. applicationConfigurator() is
     * its only caller in this component.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Gathers what the application needs at startup. The foreground tracker is fetched eagerly,
     * which forces its cached instance to exist now. BeanieAnalytics is passed as
     * DoubleCheck.lazy, so it is created only when the configurator first reads it.
     */
    private ApplicationConfigurator applicationConfigurator() {
      return new ApplicationConfigurator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), channelManager(), foregroundActivityTrackerProvider.get(), hiltWorkerFactory(), DoubleCheck.lazy(provideBeanieAnalyticsProvider));
    }

    private TokenRefreshInteractor tokenRefreshInteractor() {
      return new TokenRefreshInteractor(accountRepository());
    }

    private WorkManager workManager() {
      return WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only creates provider wrappers and assigns fields. Each id passed to SwitchingProvider
     * selects a case in get(), so each id must stay paired with the field of the matching type.
     * The assignment order does not matter, because no get() runs during initialization.
     */
    private void initialize(final AccountDbModule accountDbModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BeanieModule beanieModuleParam, final ClockModule clockModuleParam,
        final NetworkModule networkModuleParam,
        final NotificationManagerModule notificationManagerModuleParam,
        final RemoteConfigModule remoteConfigModuleParam, final TimeModule timeModuleParam,
        final TokenRefreshHandlerModule tokenRefreshHandlerModuleParam,
        final TotpProviderModule totpProviderModuleParam,
        final TwoFactorModule twoFactorModuleParam, final WorkManagerModule workManagerModuleParam) {
      this.foregroundActivityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ForegroundActivityTracker>(singletonCImpl, 0));
      this.provideOkHttpClientProvider = new SwitchingProvider<>(singletonCImpl, 3);
      // Retrofit (id 2) is cached, so the call factory it captures is created once. Because of
      // this, every registration and verification service shares one lazily created OkHttpClient.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      // The account Database (id 4) is cached for the component's lifetime, so it is opened once
      // however many AccountRepository objects are built.
      this.provideAccountDbProvider = DoubleCheck.provider(new SwitchingProvider<Database>(singletonCImpl, 4));
      this.tokenRefreshWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TokenRefreshWorker_AssistedFactory>(singletonCImpl, 1));
      // PushVerificationInteractor (id 6) is cached, so every VerificationWorker made by the id 5
      // factory shares one interactor and the repositories captured inside it.
      this.pushVerificationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PushVerificationInteractor>(singletonCImpl, 6));
      this.provideBeanieAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<BeanieAnalytics>(singletonCImpl, 7));
      this.verificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<VerificationWorker_AssistedFactory>(singletonCImpl, 5));
      this.provideInAppReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(singletonCImpl, 9));
      this.providesInAppReviewCounterProvider = DoubleCheck.provider(new SwitchingProvider<InAppNotificationActionedCounter>(singletonCImpl, 10));
      // InAppReviewService (id 8) reads the fields for ids 9 and 10 when it is built. Those fields
      // are guaranteed to be set by then, because get() is called only after initialize() returns.
      this.provideInAppReviewServiceProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewService>(singletonCImpl, 8));
    }

    @Override
    public void injectAuthenticatorApplication(AuthenticatorApplication arg0) {
      // Entry point for the application object. It sets the one member it needs, an
      // ApplicationConfigurator, which is built fresh on each call.
      injectAuthenticatorApplication2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding contributes a value to the fragment-context flag that
      // Hilt reads through this method.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public VerificationMessageHandler getVerificationMessageHandler() {
      // Returns a new handler on each call. It shares the cached foreground tracker and
      // BeanieAnalytics with the rest of the graph, while its NotificationManagerCompat is newly
      // built.
      return new VerificationMessageHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), foregroundActivityTrackerProvider.get(), notificationManagerCompat(), provideBeanieAnalyticsProvider.get());
    }

    @Override
    public TokenRefreshHandler getTokenRefreshHandler() {
      // The handler comes from TokenRefreshHandlerModule. It is given a fresh
      // TokenRefreshInteractor over a new AccountRepository, and the WorkManager obtained through
      // WorkManagerModule.
      return TokenRefreshHandlerModule_ProvideTokenRefreshHandlerFactory.provideTokenRefreshHandler(tokenRefreshHandlerModule, tokenRefreshInteractor(), workManager());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a builder for a new retained component. The builder carries only this
      // singleton, and serviceComponentBuilder() below works the same way.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private AuthenticatorApplication injectAuthenticatorApplication2(AuthenticatorApplication instance) {
      // The configurator is created at injection time, so injecting the application twice builds
      // two configurators. The objects it takes from cached providers, such as the foreground
      // tracker, stay shared between them.
      AuthenticatorApplication_MembersInjector.injectApplicationConfigurator(instance, applicationConfigurator());
      return instance;
    }

    /**
     * One Provider class serves all eleven scoped or assisted singleton bindings. The int id picks
     * a case in get(), and the wrappers applied in initialize() add any caching on top.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case builds its object from scratch. Any caching comes from the DoubleCheck or
        // SingleCheck wrapper around this provider, except for id 3, which has no wrapper.
        switch (id) {
          case 0: // com.obvedex.authenticator.ForegroundActivityTracker 
          // The tracker receives the Application object from ApplicationContextModule rather than
          // a plain Context.
          return (T) new ForegroundActivityTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.obvedex.authenticator.feature.notification.TokenRefreshWorker_AssistedFactory 
          // This anonymous assisted factory gets appContext and workerParams from WorkManager at
          // run time. The component adds a newly built TokenRefreshWorkerInteractor for each
          // worker it creates.
          return (T) new TokenRefreshWorker_AssistedFactory() {
            @Override
            public TokenRefreshWorker create(Context appContext, WorkerParameters workerParams) {
              return new TokenRefreshWorker(appContext, workerParams, singletonCImpl.tokenRefreshWorkerInteractor());
            }
          };

          case 2: // retrofit2.Retrofit 
          // Retrofit is built from the Context and a call factory whose OkHttpClient is created on
          // demand. Because this case is wrapped in DoubleCheck, that call factory is created only
          // once for the component.
          return (T) TwoFactorModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.twoFactorModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.callFactory());

          case 3: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.verifyHttpClientConfigurator());

          case 4: // com.obvedex.authenticator.data.account.Database 
          return (T) AccountDbModule_ProvideAccountDbFactory.provideAccountDb(singletonCImpl.accountDbModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.obvedex.authenticator.feature.notification.VerificationWorker_AssistedFactory 
          return (T) new VerificationWorker_AssistedFactory() {
            @Override
            public VerificationWorker create(Context appContext, WorkerParameters workerParams) {
              // Each VerificationWorker shares the cached PushVerificationInteractor and
              // BeanieAnalytics, but gets its own NotificationManagerCompat.
              return new VerificationWorker(appContext, workerParams, singletonCImpl.pushVerificationInteractorProvider.get(), singletonCImpl.notificationManagerCompat(), singletonCImpl.provideBeanieAnalyticsProvider.get());
            }
          };

          case 6: // com.obvedex.authenticator.feature.notification.PushVerificationInteractor 
          // This case is cached through DoubleCheck, so the TOTP provider, repositories and
          // analytics built here are held for the component's lifetime and reused by every
          // VerificationWorker.
          return (T) new PushVerificationInteractor(singletonCImpl.totpProvider(), singletonCImpl.verificationRepository(), singletonCImpl.accountRepository(), singletonCImpl.timeRepository(), singletonCImpl.verifyAnalytics());

          case 7: // com.obvedex.beanie.BeanieAnalytics 
          return (T) BeanieModule_ProvideBeanieAnalyticsFactory.provideBeanieAnalytics(singletonCImpl.beanieModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.obvedex.authenticator.inappreview.base.InAppReviewService 
          // Reads the cached ReviewManager (id 9) and counter (id 10), so all users of this
          // service share one of each. These module methods take no module instance.
          return (T) InAppReviewModule_ProvideInAppReviewServiceFactory.provideInAppReviewService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new AppDispatcherProvider(), singletonCImpl.provideInAppReviewManagerProvider.get(), singletonCImpl.providesInAppReviewCounterProvider.get());

          case 9: // com.google.android.play.core.review.ReviewManager 
          // The ReviewManager is obtained from the application Context alone and cached through
          // its DoubleCheck wrapper.
          return (T) InAppReviewModule_ProvideInAppReviewManagerFactory.provideInAppReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.obvedex.authenticator.feature.inappreview.InAppNotificationActionedCounter 
          // The counter factory takes no inputs at all, and its DoubleCheck wrapper keeps the
          // single instance it returns.
          return (T) InAppReviewModule_ProvidesInAppReviewCounterFactory.providesInAppReviewCounter();

          // Reached only if an id outside 0 to 10 is passed, which initialize() does not do. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a new retained component on each build() call. It needs nothing beyond the singleton,
  // so it has no setters.
  private static final class ActivityRetainedCBuilder implements AuthenticatorApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Requires the Activity before build(). activity() rejects null, and build() throws
  // IllegalStateException if activity() was never called.
  private static final class ActivityCBuilder implements AuthenticatorApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new VerificationGuardModule is created for each activity component, so each activity
      // component has its own module instance for verificationGuard().
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new VerificationGuardModule(), activity);
    }
  }

  // Requires the Fragment before build(), checked the same way as the activity builder. It passes
  // along its full ancestor chain.
  private static final class FragmentCBuilder implements AuthenticatorApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment component gets its own TotpModule instance, which clipboardManager() later
      // calls directly.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new TotpModule(), fragment);
    }
  }

  // Builder for views created inside a fragment. It forwards the whole parent chain so the view
  // component can reach every ancestor, and build() fails with IllegalStateException if view() was
  // skipped.
  private static final class ViewWithFragmentCBuilder implements AuthenticatorApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. It carries the singleton, retained and
  // activity components but no fragment.
  private static final class ViewCBuilder implements AuthenticatorApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // ViewModel components need both a SavedStateHandle and a ViewModelLifecycle, and build() fails
  // with IllegalStateException if either setter was skipped. Instances of this builder are created
  // by ActivityCImpl.
  private static final class ViewModelCBuilder implements AuthenticatorApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components need the Service instance. Unlike the view and fragment components, they
  // are parented directly on the singleton rather than on an activity chain.
  private static final class ServiceCBuilder implements AuthenticatorApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AuthenticatorApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its ancestors but exposes no bindings of its own. The View argument is accepted and not
  // stored.
  private static final class ViewWithFragmentCImpl extends AuthenticatorApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // This is the fragment-level component. It injects fragment fields mostly from singleton-scoped
  // objects and adds two fragment-only bindings, QrCaptureCamera and ClipboardManager. ViewModel
  // factory setup is delegated to its activity component.
  private static final class FragmentCImpl extends AuthenticatorApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final TotpModule totpModule;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        TotpModule totpModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.totpModule = totpModuleParam;


    }

    /**
     * Builds a new camera helper for each injected QrCaptureFragment, combining the application
     * Context with a new QrCodeParser.
     */
    private QrCaptureCamera qrCaptureCamera() {
      return new QrCaptureCamera(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new QrCodeParser());
    }

    /**
     * This is the only module method in this file called directly on a stored module instance
     * rather than through a static factory class. It gets the application Context.
     */
    private ClipboardManager clipboardManager() {
      return totpModule.provideClipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @Override
    public void injectAccountAddedFragment(AccountAddedFragment arg0) {
      injectAccountAddedFragment2(arg0);
    }

    @Override
    public void injectManualAccountSetupFragment(ManualAccountSetupFragment arg0) {
      injectManualAccountSetupFragment2(arg0);
    }

    @Override
    public void injectManualAccountSetupNetworkErrorFragment(
        ManualAccountSetupNetworkErrorFragment arg0) {
      injectManualAccountSetupNetworkErrorFragment2(arg0);
    }

    @Override
    public void injectVerificationErrorFragment(VerificationErrorFragment arg0) {
      injectVerificationErrorFragment2(arg0);
    }

    @Override
    public void injectVerificationFragment(VerificationFragment arg0) {
      injectVerificationFragment2(arg0);
    }

    @Override
    public void injectDisableNotificationsFragment(DisableNotificationsFragment arg0) {
      injectDisableNotificationsFragment2(arg0);
    }

    @Override
    public void injectNotificationEducationFragment(NotificationEducationFragment arg0) {
      injectNotificationEducationFragment2(arg0);
    }

    @Override
    public void injectNotificationPermissionFragment(NotificationPermissionFragment arg0) {
      injectNotificationPermissionFragment2(arg0);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment arg0) {
      injectOnboardingFragment2(arg0);
    }

    @Override
    public void injectQrCaptureFragment(QrCaptureFragment arg0) {
      injectQrCaptureFragment2(arg0);
    }

    @Override
    public void injectQrCaptureInvalidQrCodeFragment(QrCaptureInvalidQrCodeFragment arg0) {
      injectQrCaptureInvalidQrCodeFragment2(arg0);
    }

    @Override
    public void injectQrCaptureInvalidTotpCodeFragment(QrCaptureInvalidTotpCodeFragment arg0) {
      injectQrCaptureInvalidTotpCodeFragment2(arg0);
    }

    @Override
    public void injectQrCaptureNetworkErrorFragment(QrCaptureNetworkErrorFragment arg0) {
      injectQrCaptureNetworkErrorFragment2(arg0);
    }

    @Override
    public void injectQrCapturePermissionsFragment(QrCapturePermissionsFragment arg0) {
      injectQrCapturePermissionsFragment2(arg0);
    }

    @Override
    public void injectAuthenticationMethodsFragment(AuthenticationMethodsFragment arg0) {
      injectAuthenticationMethodsFragment2(arg0);
    }

    @Override
    public void injectAutheticationCodeInfoFragment(AutheticationCodeInfoFragment arg0) {
      injectAutheticationCodeInfoFragment2(arg0);
    }

    /**
     * Performs no injection. The method returns without touching the fragment.
     */
    @Override
    public void injectDeleteDialogFragment(DeleteDialogFragment arg0) {
    }

    @Override
    public void injectTotpFragment(TotpFragment arg0) {
      injectTotpFragment2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity component's ViewModel factory setup, so ViewModels
      // requested from a fragment are created from the same key set and builder parentage as those
      // requested from the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view-with-fragment builder receives this fragment component as its nearest parent,
      // along with the activity, retained and singleton components above it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each of these helpers sets fields through the matching MembersInjector and returns the same
     * instance. Every fragment injected below receives the cached BeanieAnalytics, so all of them
     * report to one analytics object.
     */
    @CanIgnoreReturnValue
    private AccountAddedFragment injectAccountAddedFragment2(AccountAddedFragment instance) {
      AccountAddedFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualAccountSetupFragment injectManualAccountSetupFragment2(
        ManualAccountSetupFragment instance) {
      ManualAccountSetupFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualAccountSetupNetworkErrorFragment injectManualAccountSetupNetworkErrorFragment2(
        ManualAccountSetupNetworkErrorFragment instance) {
      ManualAccountSetupNetworkErrorFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerificationErrorFragment injectVerificationErrorFragment2(
        VerificationErrorFragment instance) {
      VerificationErrorFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerificationFragment injectVerificationFragment2(VerificationFragment instance) {
      VerificationFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DisableNotificationsFragment injectDisableNotificationsFragment2(
        DisableNotificationsFragment instance) {
      DisableNotificationsFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationEducationFragment injectNotificationEducationFragment2(
        NotificationEducationFragment instance) {
      // VerifyAnalytics is not cached, so each injection builds a new Firebase-backed chain,
      // unlike the shared BeanieAnalytics set next.
      NotificationEducationFragment_MembersInjector.injectVerifyAnalytics(instance, singletonCImpl.verifyAnalytics());
      NotificationEducationFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationPermissionFragment injectNotificationPermissionFragment2(
        NotificationPermissionFragment instance) {
      NotificationPermissionFragment_MembersInjector.injectVerifyAnalytics(instance, singletonCImpl.verifyAnalytics());
      NotificationPermissionFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCaptureFragment injectQrCaptureFragment2(QrCaptureFragment instance) {
      // The camera is built per injection, so a recreated QrCaptureFragment receives a fresh
      // QrCaptureCamera.
      QrCaptureFragment_MembersInjector.injectQrCaptureCamera(instance, qrCaptureCamera());
      QrCaptureFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      QrCaptureFragment_MembersInjector.injectVerifyAnalytics(instance, singletonCImpl.verifyAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCaptureInvalidQrCodeFragment injectQrCaptureInvalidQrCodeFragment2(
        QrCaptureInvalidQrCodeFragment instance) {
      QrCaptureInvalidQrCodeFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCaptureInvalidTotpCodeFragment injectQrCaptureInvalidTotpCodeFragment2(
        QrCaptureInvalidTotpCodeFragment instance) {
      QrCaptureInvalidTotpCodeFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCaptureNetworkErrorFragment injectQrCaptureNetworkErrorFragment2(
        QrCaptureNetworkErrorFragment instance) {
      QrCaptureNetworkErrorFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCapturePermissionsFragment injectQrCapturePermissionsFragment2(
        QrCapturePermissionsFragment instance) {
      QrCapturePermissionsFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      QrCapturePermissionsFragment_MembersInjector.injectVerifyAnalytics(instance, singletonCImpl.verifyAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationMethodsFragment injectAuthenticationMethodsFragment2(
        AuthenticationMethodsFragment instance) {
      AuthenticationMethodsFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AutheticationCodeInfoFragment injectAutheticationCodeInfoFragment2(
        AutheticationCodeInfoFragment instance) {
      AutheticationCodeInfoFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TotpFragment injectTotpFragment2(TotpFragment instance) {
      TotpFragment_MembersInjector.injectBeanieAnalytics(instance, singletonCImpl.provideBeanieAnalyticsProvider.get());
      // TotpFragment shares the cached InAppReviewService with TotpViewModel and
      // VerificationViewModel, so all three use one service instance. The clipboard manager, by
      // contrast, is fetched anew for each injection.
      TotpFragment_MembersInjector.injectInAppReviewService(instance, singletonCImpl.provideInAppReviewServiceProvider.get());
      TotpFragment_MembersInjector.injectSetClipboardManager(instance, clipboardManager());
      return instance;
    }
  }

  // Holds its ancestors but exposes no bindings of its own. The View argument is accepted and not
  // stored.
  private static final class ViewCImpl extends AuthenticatorApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // This is the activity-level component. It injects the two activities, supplies the ViewModel
  // key set and factory setup, and builds fragment and view components with itself as parent.
  private static final class ActivityCImpl extends AuthenticatorApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private final VerificationGuardModule verificationGuardModule;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        VerificationGuardModule verificationGuardModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.verificationGuardModule = verificationGuardModuleParam;


    }

    private AppUpdateManager appUpdateManager() {
      return InAppUpdateModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ImmediateInAppUpdateManager immediateInAppUpdateManager() {
      // Builds an update manager per injected MainActivity from the Activity, a remote config from
      // RemoteConfigModule and a new AppUpdateManager. None of the three is cached at this level.
      return new ImmediateInAppUpdateManager(activity, RemoteConfigModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonCImpl.remoteConfigModule), appUpdateManager());
    }

    private FcmHeartbeat fcmHeartbeat() {
      return new FcmHeartbeat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private VerificationGuard verificationGuard() {
      // The guard is bound to this component's Activity through the VerificationGuardModule
      // created with the component.
      return VerificationGuardModule_ProvideVerificationGuardFactory.provideVerificationGuard(verificationGuardModule, activity);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectInvisibleActivity(InvisibleActivity arg0) {
      injectInvisibleActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Bundles the ViewModel key set with a new ViewModelCBuilder. ViewModel components created
      // through it are parented on the retained component, not on this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Ten keys, one for each ViewModel whose provider appears in
      // ViewModelCImpl.getHiltViewModelMap. Adding a ViewModel needs an entry in both places for
      // it to be built through this component.
      return ImmutableSet.<String>of(AccountAddedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthenticationMethodsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManualAccountSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationEducationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrCapturePermissionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrCaptureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TotpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectImmediateInAppUpdateManager(instance, immediateInAppUpdateManager());
      MainActivity_MembersInjector.injectFcmHeartbeat(instance, fcmHeartbeat());
      return instance;
    }

    @CanIgnoreReturnValue
    private InvisibleActivity injectInvisibleActivity2(InvisibleActivity instance) {
      // InvisibleActivity gets a WorkManager from WorkManagerModule and a VerificationGuard tied
      // to itself.
      InvisibleActivity_MembersInjector.injectWorkManager(instance, singletonCImpl.workManager());
      InvisibleActivity_MembersInjector.injectVerificationGuard(instance, verificationGuard());
      return instance;
    }
  }

  // This is the per-ViewModel component. Its providers are not cached, so each get() builds a new
  // ViewModel with fresh interactors, while singleton-scoped objects still come from
  // singletonCImpl.
  private static final class ViewModelCImpl extends AuthenticatorApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountAddedViewModel> accountAddedViewModelProvider;

    private Provider<AuthenticationMethodsViewModel> authenticationMethodsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<ManualAccountSetupViewModel> manualAccountSetupViewModelProvider;

    private Provider<NotificationEducationViewModel> notificationEducationViewModelProvider;

    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private Provider<QrCapturePermissionsViewModel> qrCapturePermissionsViewModelProvider;

    private Provider<QrCaptureViewModel> qrCaptureViewModelProvider;

    private Provider<TotpViewModel> totpViewModelProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    /**
     * Stores the SavedStateHandle because SwitchingProvider cases 0, 4 and 9 read it after
     * construction.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private NotificationPermissionRepository notificationPermissionRepository() {
      return new NotificationPermissionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The account-added interactor gets a repository from the accountadded package, built from the
     * application Context on each call.
     */
    private AccountAddedInteractor accountAddedInteractor() {
      return new AccountAddedInteractor(notificationPermissionRepository());
    }

    private NotificationsAllowedRepository notificationsAllowedRepository() {
      return new NotificationsAllowedRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AuthenticationMethodsInteractor authenticationMethodsInteractor() {
      return new AuthenticationMethodsInteractor(notificationsAllowedRepository());
    }

    /**
     * Deleting goes through a new AccountRepository, which still writes to the shared Database, so
     * the deletion is visible to the repositories used by other screens.
     */
    private DeleteAccountInteractor deleteAccountInteractor() {
      return new DeleteAccountInteractor(singletonCImpl.accountRepository());
    }

    private ManualAccountSetupInteractor manualAccountSetupInteractor() {
      // ManualAccountSetupInteractor and QrCaptureInteractor receive the same seven kinds of
      // dependency in the same order. Each call builds new repositories, apart from the shared
      // Database and Retrofit underneath them.
      return new ManualAccountSetupInteractor(singletonCImpl.accountRepository(), singletonCImpl.registrationRepository(), singletonCImpl.totpProvider(), new FirebaseDeviceTokenProvider(), new AndroidDeviceNameProvider(), singletonCImpl.timeRepository(), singletonCImpl.verifyAnalytics());
    }

    /**
     * Two classes named NotificationPermissionRepository exist in different packages. This one is
     * the permissions-package version, written with its full name to tell it apart from the
     * accountadded one, and it also takes an AppDispatcherProvider.
     */
    private com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionRepository notificationPermissionRepository2(
        ) {
      return new com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new AppDispatcherProvider());
    }

    private NotificationPermissionInteractor notificationPermissionInteractor() {
      return new NotificationPermissionInteractor(notificationPermissionRepository2());
    }

    private CameraPermissionPersistence cameraPermissionPersistence() {
      return new CameraPermissionPersistence(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new AppDispatcherProvider());
    }

    private CameraPermissionRepository cameraPermissionRepository() {
      return new CameraPermissionRepository(cameraPermissionPersistence());
    }

    /**
     * Three layers are built per call: a persistence object over the application Context, a
     * repository over it, and this interactor over that repository.
     */
    private QrCapturePermissionInteractor qrCapturePermissionInteractor() {
      return new QrCapturePermissionInteractor(cameraPermissionRepository());
    }

    private QrCaptureInteractor qrCaptureInteractor() {
      return new QrCaptureInteractor(singletonCImpl.accountRepository(), singletonCImpl.registrationRepository(), singletonCImpl.totpProvider(), new FirebaseDeviceTokenProvider(), new AndroidDeviceNameProvider(), singletonCImpl.timeRepository(), singletonCImpl.verifyAnalytics());
    }

    /**
     * The TOTP and verification interactors each get a separate TOTP provider and TimeRepository,
     * while the account data behind them comes from the shared Database.
     */
    private TotpInteractor totpInteractor() {
      return new TotpInteractor(singletonCImpl.accountRepository(), singletonCImpl.totpProvider(), singletonCImpl.timeRepository(), singletonCImpl.verifyAnalytics());
    }

    private VerificationInteractor verificationInteractor() {
      return new VerificationInteractor(singletonCImpl.totpProvider(), singletonCImpl.verificationRepository(), singletonCImpl.accountRepository(), singletonCImpl.timeRepository(), singletonCImpl.verifyAnalytics());
    }

    /**
     * Ids 0 to 9 follow the order of the map entries in getHiltViewModelMap and of the cases in
     * SwitchingProvider.get(). The providers are not wrapped, so nothing is cached at this level.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountAddedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authenticationMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.manualAccountSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.notificationEducationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.qrCapturePermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.qrCaptureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.totpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.verificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified ViewModel class names, one per provider, and the map is rebuilt
      // on each call with room for its ten entries. A requested class whose name is not among
      // these keys has no provider here.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel", ((Provider) accountAddedViewModelProvider)).put("com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel", ((Provider) authenticationMethodsViewModelProvider)).put("com.obvedex.authenticator.feature.totpui.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel", ((Provider) manualAccountSetupViewModelProvider)).put("com.obvedex.authenticator.feature.notification.permissions.NotificationEducationViewModel", ((Provider) notificationEducationViewModelProvider)).put("com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel", ((Provider) notificationPermissionViewModelProvider)).put("com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel", ((Provider) qrCapturePermissionsViewModelProvider)).put("com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel", ((Provider) qrCaptureViewModelProvider)).put("com.obvedex.authenticator.feature.totpui.TotpViewModel", ((Provider) totpViewModelProvider)).put("com.obvedex.authenticator.feature.notification.VerificationViewModel", ((Provider) verificationViewModelProvider)).build();
    }

    /**
     * Uses the same id-switch pattern as the singleton's provider, with extra references so that
     * cases can use ViewModel-level helpers and the SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel 
          // Cases 0, 4 and 9 pass the SavedStateHandle that this component was built with, so
          // those ViewModels share this component's handle.
          return (T) new AccountAddedViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.accountAddedInteractor());

          case 1: // com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel 
          return (T) new AuthenticationMethodsViewModel(viewModelCImpl.authenticationMethodsInteractor());

          case 2: // com.obvedex.authenticator.feature.totpui.DeleteAccountViewModel 
          // DeleteAccountViewModel and the two capture or setup ViewModels below receive the
          // cached BeanieAnalytics, while their interactors are new.
          return (T) new DeleteAccountViewModel(viewModelCImpl.deleteAccountInteractor(), singletonCImpl.provideBeanieAnalyticsProvider.get());

          case 3: // com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel 
          return (T) new ManualAccountSetupViewModel(viewModelCImpl.manualAccountSetupInteractor(), singletonCImpl.provideBeanieAnalyticsProvider.get(), singletonCImpl.verifyAnalytics());

          case 4: // com.obvedex.authenticator.feature.notification.permissions.NotificationEducationViewModel 
          return (T) new NotificationEducationViewModel(viewModelCImpl.savedStateHandle);

          case 5: // com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel 
          return (T) new NotificationPermissionViewModel(viewModelCImpl.notificationPermissionInteractor());

          case 6: // com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel 
          return (T) new QrCapturePermissionsViewModel(viewModelCImpl.qrCapturePermissionInteractor());

          case 7: // com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel 
          return (T) new QrCaptureViewModel(viewModelCImpl.qrCaptureInteractor(), singletonCImpl.provideBeanieAnalyticsProvider.get(), singletonCImpl.verifyAnalytics());

          case 8: // com.obvedex.authenticator.feature.totpui.TotpViewModel 
          // TotpViewModel and VerificationViewModel in case 9 receive the cached
          // InAppReviewService rather than a new one.
          return (T) new TotpViewModel(viewModelCImpl.totpInteractor(), singletonCImpl.provideInAppReviewServiceProvider.get());

          case 9: // com.obvedex.authenticator.feature.notification.VerificationViewModel 
          return (T) new VerificationViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.verificationInteractor(), singletonCImpl.provideBeanieAnalyticsProvider.get(), singletonCImpl.provideInAppReviewServiceProvider.get());

          // Reached only for an id outside 0 to 9, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This is the retained component, which Hilt keeps across configuration changes. It owns one
  // ActivityRetainedLifecycle, cached by DoubleCheck for the component's lifetime.
  private static final class ActivityRetainedCImpl extends AuthenticatorApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component, so activity
      // recreations under one retained scope reuse the same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this retained component, building it
      // on the first request.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding provider: 0 is the only valid id, and any other value throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This is the service component. It keeps only the singleton reference, and the Service argument
  // is accepted and not stored, so it offers no bindings of its own.
  private static final class ServiceCImpl extends AuthenticatorApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
