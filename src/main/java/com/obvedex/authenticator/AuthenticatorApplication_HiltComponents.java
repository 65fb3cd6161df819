/*
 * Declares the Dagger component tree behind the app's Hilt injection. SingletonC is the root and
 * builds ActivityRetainedC and ServiceC; ActivityRetainedC builds ActivityC and ViewModelC,
 * ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. Each link is a
 * small module whose subcomponents attribute names the child and whose @Binds method exposes the
 * child's Builder under Hilt's library builder type, so Hilt's component managers can ask for a
 * builder without knowing these classes. Installing that module in a parent's module list is what
 * makes the child buildable, and a child sees every binding of its ancestors.
 */
package com.obvedex.authenticator;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.obvedex.authenticator.data.account.di.AccountDbModule;
import com.obvedex.authenticator.di.AnalyticsModule;
import com.obvedex.authenticator.di.BeanieModule;
import com.obvedex.authenticator.di.ClockModule;
import com.obvedex.authenticator.di.DeviceModule;
import com.obvedex.authenticator.di.DeviceTokenModule;
import com.obvedex.authenticator.di.DispatcherModule;
import com.obvedex.authenticator.di.ForegroundActivityModule;
import com.obvedex.authenticator.di.HttpClientConfiguratorModule;
import com.obvedex.authenticator.di.InAppReviewModule;
import com.obvedex.authenticator.di.NetworkModule;
import com.obvedex.authenticator.di.PassthroughRequestInterceptorModule;
import com.obvedex.authenticator.di.RemoteConfigModule;
import com.obvedex.authenticator.di.TotpProviderModule;
import com.obvedex.authenticator.di.TwoFactorModule;
import com.obvedex.authenticator.feature.accountadded.AccountAddedFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.accountadded.AccountAddedViewModel_HiltModules;
import com.obvedex.authenticator.feature.inappupdate.di.InAppUpdateModule;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupNetworkErrorFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.manualaccountsetup.ManualAccountSetupViewModel_HiltModules;
import com.obvedex.authenticator.feature.notification.AuthenticatorMessagingService;
import com.obvedex.authenticator.feature.notification.InvisibleActivity_GeneratedInjector;
import com.obvedex.authenticator.feature.notification.TokenRefreshWorker_HiltModule;
import com.obvedex.authenticator.feature.notification.VerificationErrorFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.notification.VerificationFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.notification.VerificationViewModel_HiltModules;
import com.obvedex.authenticator.feature.notification.VerificationWorker_HiltModule;
import com.obvedex.authenticator.feature.notification.di.NotificationManagerModule;
import com.obvedex.authenticator.feature.notification.di.TokenRefreshHandlerModule;
import com.obvedex.authenticator.feature.notification.di.VerificationGuardModule;
import com.obvedex.authenticator.feature.notification.di.WorkManagerModule;
import com.obvedex.authenticator.feature.notification.permissions.DisableNotificationsFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.notification.permissions.NotificationEducationFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.notification.permissions.NotificationEducationViewModel_HiltModules;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.notification.permissions.NotificationPermissionViewModel_HiltModules;
import com.obvedex.authenticator.feature.onboarding.OnboardingFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInvalidQrCodeFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureInvalidTotpCodeFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureNetworkErrorFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel_HiltModules;
import com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel_HiltModules;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.settings.AuthenticationMethodsViewModel_HiltModules;
import com.obvedex.authenticator.feature.totpui.AutheticationCodeInfoFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.totpui.DeleteAccountViewModel_HiltModules;
import com.obvedex.authenticator.feature.totpui.DeleteDialogFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.totpui.TotpFragment_GeneratedInjector;
import com.obvedex.authenticator.feature.totpui.TotpViewModel_HiltModules;
import com.obvedex.authenticator.feature.totpui.di.TotpModule;
import com.obvedex.authenticator.timesync.di.TimeModule;
import com.obvedex.authenticator.timesync.di.TimeProviderModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AuthenticatorApplication_HiltComponents {
  /**
   * Only a holder for the nested types; the private constructor prevents instances outside this
   * class.
   */
  private AuthenticatorApplication_HiltComponents() {
  }

  /**
   * Attaches ServiceC as a child of whichever component installs this module; SingletonC does, so
   * service components sit directly under the singleton scope.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets Dagger hand out ServiceC.Builder wherever a ServiceComponentBuilder is requested, which
     * is what SingletonC's ServiceComponentBuilderEntryPoint returns to Hilt.
     */
    @Binds
    ServiceComponentBuilder bind(
        AuthenticatorApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Component for Android services; it lists no modules, so it offers only what SingletonC already
   * binds plus the service instance passed to its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; the service-binding and build methods come from
     * ServiceComponentBuilder, and Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC, the one component here that installs this module.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the Builder as ViewWithFragmentComponentBuilder, the type FragmentC returns through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        AuthenticatorApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views tied to a fragment; with no modules of its own it sees FragmentC's
   * bindings, including TotpModule, and those of every ancestor.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so ViewC hangs off the activity component and, unlike
   * ViewWithFragmentC, cannot see fragment bindings such as TotpModule.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes the Builder as ViewComponentBuilder for ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(AuthenticatorApplication_HiltComponents.ViewC.Builder builder);
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC and does not see
   * activity-level bindings like InAppUpdateModule.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes the Builder as ViewModelComponentBuilder, the library type through which Hilt's
     * view-model factory builds this component.
     */
    @Binds
    ViewModelComponentBuilder bind(
        AuthenticatorApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * View-model component: each BindsModule contributes one view model's provider, and the
   * HiltViewModelFactory module plus ViewModelFactoriesEntryPoint let Hilt read those providers
   * when creating a view model. The ten view models here match the ten KeyModules in
   * ActivityRetainedC one for one; adding or removing a view model means changing both lists, or
   * Hilt cannot create it.
   */
  @Subcomponent(
      modules = {
          AccountAddedViewModel_HiltModules.BindsModule.class,
          AuthenticationMethodsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ManualAccountSetupViewModel_HiltModules.BindsModule.class,
          NotificationEducationViewModel_HiltModules.BindsModule.class,
          NotificationPermissionViewModel_HiltModules.BindsModule.class,
          QrCapturePermissionsViewModel_HiltModules.BindsModule.class,
          QrCaptureViewModel_HiltModules.BindsModule.class,
          TotpViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Its methods come from ViewModelComponentBuilder, which takes the SavedStateHandle and
    // ViewModelLifecycle before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so each activity component is built from the retained
   * component above it.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the Builder as ActivityComponentBuilder, returned to Hilt by ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(
        AuthenticatorApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Activity component: its two builder modules make FragmentC and ViewC its children.
   * InAppUpdateModule and VerificationGuardModule sit at this level, so their bindings reach
   * activities, fragments and views but not services or view models. MainActivity and
   * InvisibleActivity are injected through their injector interfaces; the remaining interfaces let
   * Hilt fetch default view-model factories and fragment and view builders from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          InAppUpdateModule.class,
          VerificationGuardModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      InvisibleActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its activity-binding and build methods from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so each fragment component is a child of its host activity's component
   * and sees that activity's bindings.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes the Builder as FragmentComponentBuilder, returned through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(
        AuthenticatorApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Fragment component: each listed fragment gets one inject method from its injector interface,
   * so a fragment missing from this list cannot be injected here. TotpModule is installed at this
   * level, making its bindings visible to fragments and ViewWithFragmentC but not to activities,
   * ViewC or view models.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          TotpModule.class
      }
  )
  public abstract static class FragmentC implements AccountAddedFragment_GeneratedInjector,
      ManualAccountSetupFragment_GeneratedInjector,
      ManualAccountSetupNetworkErrorFragment_GeneratedInjector,
      VerificationErrorFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      DisableNotificationsFragment_GeneratedInjector,
      NotificationEducationFragment_GeneratedInjector,
      NotificationPermissionFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      QrCaptureFragment_GeneratedInjector,
      QrCaptureInvalidQrCodeFragment_GeneratedInjector,
      QrCaptureInvalidTotpCodeFragment_GeneratedInjector,
      QrCaptureNetworkErrorFragment_GeneratedInjector,
      QrCapturePermissionsFragment_GeneratedInjector,
      AuthenticationMethodsFragment_GeneratedInjector,
      AutheticationCodeInfoFragment_GeneratedInjector,
      DeleteDialogFragment_GeneratedInjector,
      TotpFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its fragment-binding and build methods from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC the level between the singleton scope and
   * activities and view models.
   */
  @dagger.Module(
      subcomponents = AuthenticatorApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the Builder as ActivityRetainedComponentBuilder, which SingletonC returns through
     * its retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        AuthenticatorApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Retained component: it is the parent of ActivityC and ViewModelC through the two builder
   * modules, so both see its bindings. It holds the KeyModule half of each view-model pair whose
   * BindsModule is in ViewModelC. The lifecycle module and the ActivityRetainedLifecycleEntryPoint
   * let Hilt reach the lifecycle object this component binds.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AccountAddedViewModel_HiltModules.KeyModule.class,
          AuthenticationMethodsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ManualAccountSetupViewModel_HiltModules.KeyModule.class,
          NotificationEducationViewModel_HiltModules.KeyModule.class,
          NotificationPermissionViewModel_HiltModules.KeyModule.class,
          QrCapturePermissionsViewModel_HiltModules.KeyModule.class,
          QrCaptureViewModel_HiltModules.KeyModule.class,
          TotpViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountDbModule.class,
          AnalyticsModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          BeanieModule.class,
          ClockModule.class,
          DeviceModule.class,
          DeviceTokenModule.class,
          DispatcherModule.class,
          ForegroundActivityModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HttpClientConfiguratorModule.class,
          InAppReviewModule.class,
          NetworkModule.class,
          NotificationManagerModule.class,
          PassthroughRequestInterceptorModule.class,
          RemoteConfigModule.class,
          TimeModule.class,
          TimeProviderModule.class,
          TokenRefreshHandlerModule.class,
          TokenRefreshWorker_HiltModule.class,
          TotpProviderModule.class,
          TwoFactorModule.class,
          VerificationWorker_HiltModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AuthenticatorApplication_GeneratedInjector,
      AuthenticatorMessagingService.AuthenticatorMessagingServiceEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
