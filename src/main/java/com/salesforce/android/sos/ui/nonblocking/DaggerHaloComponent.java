/*
 * Wires the halo UI object graph and injects an AgentController with it. The Builder collects a
 * required HaloModule and an optional HaloActivityModule, and the private constructor hands that
 * Builder to initialize. initialize assigns every provider and members injector exactly once,
 * building each one before anything that takes it. Providers for the event bus, camera validator,
 * context and scale manager are wrapped in ScopedProvider, so every consumer in this component
 * receives one cached instance of each. Views are assembled bottom-up: buttons, then layouts, then
 * halos, then Agent, with the AgentController injector built last on top of the Agent provider.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;
import com.salesforce.android.sos.ui.nonblocking.views.AgentVideoHolder;
import com.salesforce.android.sos.ui.nonblocking.views.AgentVideoHolder_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Agent_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Agent_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.ConnectingAnimatedHaloView;
import com.salesforce.android.sos.ui.nonblocking.views.ConnectingAnimatedHaloView_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.EndSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.EndSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Halo;
import com.salesforce.android.sos.ui.nonblocking.views.Halo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.Status;
import com.salesforce.android.sos.ui.nonblocking.views.Status_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Status_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.TwoWayVideoHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.TwoWayVideoHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton_MembersInjector;

import dagger2.MembersInjector;
import dagger2.internal.Factory;
import dagger2.internal.MembersInjectors;
import dagger2.internal.ScopedProvider;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The only operation shown is inject(AgentController). All state lives in the provider and
 * injector fields, which are set in initialize and never reassigned afterwards.
 */
public final class DaggerHaloComponent implements HaloComponent {
    /**
     * Module-backed providers. Context, event bus and camera validator are ScopedProvider-wrapped
     * and cache their first result, while the activity-source provider calls its module method on
     * every get().
     */
    private Provider<Context> provideContextProvider;
    private Provider<ActivitySource> provideHaloActivitySourceProvider;
    private Provider<EventBus> provideUxEventBusProvider;
    private Provider<CameraValidator> provideCameraValidatorProvider;
    /**
     * View providers. None is wrapped in ScopedProvider, so nothing in this class caches the views
     * they return; each factory is handed only the members injector and/or context provider it
     * needs.
     */
    private Provider<PauseSessionHaloButton> pauseSessionHaloButtonProvider;
    private Provider<EndSessionHaloButton> endSessionHaloButtonProvider;
    private Provider<MuteAudioHaloButton> muteAudioHaloButtonProvider;
    private Provider<SessionControlThreeLayout> sessionControlThreeLayoutProvider;
    private Provider<TwoWayVideoHaloButton> twoWayVideoHaloButtonProvider;
    private Provider<SessionControlFourLayout> sessionControlFourLayoutProvider;
    private Provider<SessionControlHalo> sessionControlHaloProvider;
    private Provider<UserResponseYesHaloButton> userResponseYesHaloButtonProvider;
    private Provider<UserResponseNoHaloButton> userResponseNoHaloButtonProvider;
    private Provider<DecisionLayout> decisionLayoutProvider;
    private Provider<DecisionHalo> decisionHaloProvider;
    private Provider<CancelSessionHaloButton> cancelSessionHaloButtonProvider;
    private Provider<CancelSessionLayout> cancelSessionLayoutProvider;
    private Provider<CancelSessionHalo> cancelSessionHaloProvider;
    private Provider<PausedSessionLayout> pausedSessionLayoutProvider;
    private Provider<PausedSessionHalo> pausedSessionHaloProvider;
    private Provider<AgentVideoHolder> agentVideoHolderProvider;
    private Provider<ConnectingAnimatedHaloView> connectingAnimatedHaloViewProvider;
    /**
     * Unscoped, so every get() on it reaches HaloModule.provideHandler() again; no Handler is
     * cached here.
     */
    private Provider<Handler> provideHandlerProvider;
    private Provider<Status> statusProvider;
    private Provider<Agent> agentProvider;
    /**
     * Scoped like the bus and context, so the module's ScaleManager is fetched at most once per
     * component.
     */
    private Provider<ScaleManager> provideScaleManagerProvider;
    /**
     * Members injectors fill fields after construction. Their first create argument is a no-op for
     * most types and haloMembersInjector for the four Halo-based types, so those four also get
     * Halo's event-bus injection.
     */
    private MembersInjector<Halo> haloMembersInjector;
    private MembersInjector<PauseSessionHaloButton> pauseSessionHaloButtonMembersInjector;
    private MembersInjector<MuteAudioHaloButton> muteAudioHaloButtonMembersInjector;
    private MembersInjector<SessionControlHalo> sessionControlHaloMembersInjector;
    private MembersInjector<UserResponseYesHaloButton> userResponseYesHaloButtonMembersInjector;
    private MembersInjector<DecisionLayout> decisionLayoutMembersInjector;
    private MembersInjector<DecisionHalo> decisionHaloMembersInjector;
    private MembersInjector<CancelSessionLayout> cancelSessionLayoutMembersInjector;
    private MembersInjector<CancelSessionHalo> cancelSessionHaloMembersInjector;
    private MembersInjector<Status> statusMembersInjector;
    private MembersInjector<Agent> agentMembersInjector;
    private MembersInjector<PausedSessionHalo> pausedSessionHaloMembersInjector;
    private MembersInjector<UserResponseNoHaloButton> userResponseNoHaloButtonMembersInjector;
    private MembersInjector<PausedSessionLayout> pausedSessionLayoutMembersInjector;
    /**
     * This is the only injector this class calls directly, in inject(). Every other injector and
     * provider feeds into it, either directly or through agentProvider.
     */
    private MembersInjector<AgentController> agentControllerMembersInjector;
    private MembersInjector<SessionControlThreeLayout> sessionControlThreeLayoutMembersInjector;
    private MembersInjector<SessionControlFourLayout> sessionControlFourLayoutMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that
     * haloModule is set.
     */
    private DaggerHaloComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder with no modules set; haloModule must be supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The raw (MembersInjector) casts on MembersInjectors.noOp() let one no-op fill every typed
     * supertype slot; this annotation silences the unchecked warnings those casts raise.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because the next injector takes it. A field read before its assignment
        // here is still null, and that null is what the create call would receive, so the order of
        // these steps matters.
        this.provideUxEventBusProvider =
                ScopedProvider.create(HaloModule_ProvideUxEventBusFactory.create(builder.haloModule));

        // Injects the event bus into Halo's own fields. It is reused below for SessionControlHalo,
        // DecisionHalo, CancelSessionHalo and PausedSessionHalo.
        this.haloMembersInjector = Halo_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);

        // Scoped, so every SessionControlHalo injection gets the one CameraValidator obtained from
        // HaloModule on the first get().
        this.provideCameraValidatorProvider =
                ScopedProvider.create(
                        HaloModule_ProvideCameraValidatorFactory.create(builder.haloModule));

        this.pauseSessionHaloButtonMembersInjector =
                PauseSessionHaloButton_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);

        // Scoped Context: the first get() calls HaloModule.provideContext(), and later calls
        // return that same Context to every factory given this provider.
        this.provideContextProvider =
                ScopedProvider.create(HaloModule_ProvideContextFactory.create(builder.haloModule));

        // Pairs the pause button's event-bus injector with the shared context. The same provider
        // also feeds both session-control layouts and the paused layout.
        this.pauseSessionHaloButtonProvider =
                PauseSessionHaloButton_Factory.create(
                        pauseSessionHaloButtonMembersInjector, provideContextProvider);

        // Uses a no-op injector because nothing beyond the context is supplied. The three-button,
        // four-button and paused layouts all share this provider.
        this.endSessionHaloButtonProvider =
                EndSessionHaloButton_Factory.create(
                        (MembersInjector) MembersInjectors.noOp(), provideContextProvider);

        this.muteAudioHaloButtonMembersInjector =
                MuteAudioHaloButton_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);

        this.muteAudioHaloButtonProvider =
                MuteAudioHaloButton_Factory.create(
                        muteAudioHaloButtonMembersInjector, provideContextProvider);

        // Layout injectors receive button providers rather than button instances, so each layout
        // injection pulls its buttons through these providers.
        this.sessionControlThreeLayoutMembersInjector =
                SessionControlThreeLayout_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(),
                        pauseSessionHaloButtonProvider,
                        endSessionHaloButtonProvider,
                        muteAudioHaloButtonProvider);

        // Layout factories get no context provider, only their members injector.
        this.sessionControlThreeLayoutProvider =
                SessionControlThreeLayout_Factory.create(sessionControlThreeLayoutMembersInjector);

        this.twoWayVideoHaloButtonProvider =
                TwoWayVideoHaloButton_Factory.create(
                        (MembersInjector) MembersInjectors.noOp(), provideContextProvider);

        // The four-button variant adds the two-way video button to the same pause, end and mute
        // providers used by the three-button layout.
        this.sessionControlFourLayoutMembersInjector =
                SessionControlFourLayout_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(),
                        twoWayVideoHaloButtonProvider,
                        pauseSessionHaloButtonProvider,
                        endSessionHaloButtonProvider,
                        muteAudioHaloButtonProvider);

        this.sessionControlFourLayoutProvider =
                SessionControlFourLayout_Factory.create(sessionControlFourLayoutMembersInjector);

        // Receives both layout providers plus the camera validator, with haloMembersInjector in
        // the supertype slot so Halo's event-bus field is filled too.
        this.sessionControlHaloMembersInjector =
                SessionControlHalo_MembersInjector.create(
                        haloMembersInjector,
                        provideUxEventBusProvider,
                        provideCameraValidatorProvider,
                        sessionControlThreeLayoutProvider,
                        sessionControlFourLayoutProvider);

        this.sessionControlHaloProvider =
                SessionControlHalo_Factory.create(
                        sessionControlHaloMembersInjector, provideContextProvider);

        this.userResponseYesHaloButtonMembersInjector =
                UserResponseYesHaloButton_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);

        this.userResponseYesHaloButtonProvider =
                UserResponseYesHaloButton_Factory.create(
                        userResponseYesHaloButtonMembersInjector, provideContextProvider);

        this.userResponseNoHaloButtonMembersInjector =
                UserResponseNoHaloButton_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);

        this.userResponseNoHaloButtonProvider =
                UserResponseNoHaloButton_Factory.create(
                        userResponseNoHaloButtonMembersInjector, provideContextProvider);

        // Built from the yes and no button providers, each of which carries its own event-bus
        // injector.
        this.decisionLayoutMembersInjector =
                DecisionLayout_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(),
                        userResponseYesHaloButtonProvider,
                        userResponseNoHaloButtonProvider);

        this.decisionLayoutProvider = DecisionLayout_Factory.create(decisionLayoutMembersInjector);

        // Beyond Halo's own injection, DecisionHalo takes only the decision layout provider.
        this.decisionHaloMembersInjector =
                DecisionHalo_MembersInjector.create(haloMembersInjector, decisionLayoutProvider);

        this.decisionHaloProvider =
                DecisionHalo_Factory.create(decisionHaloMembersInjector, provideContextProvider);

        this.cancelSessionHaloButtonProvider =
                CancelSessionHaloButton_Factory.create(
                        (MembersInjector) MembersInjectors.noOp(), provideContextProvider);

        // Holds just the cancel button provider; the button itself has a no-op injector.
        this.cancelSessionLayoutMembersInjector =
                CancelSessionLayout_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(), cancelSessionHaloButtonProvider);

        this.cancelSessionLayoutProvider =
                CancelSessionLayout_Factory.create(cancelSessionLayoutMembersInjector);

        this.cancelSessionHaloMembersInjector =
                CancelSessionHalo_MembersInjector.create(
                        haloMembersInjector, cancelSessionLayoutProvider);

        this.cancelSessionHaloProvider =
                CancelSessionHalo_Factory.create(
                        cancelSessionHaloMembersInjector, provideContextProvider);

        // Reuses the pause and end button providers of the session-control layouts. Because they
        // are unscoped, nothing in this class makes the layouts share button instances.
        this.pausedSessionLayoutMembersInjector =
                PausedSessionLayout_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(),
                        pauseSessionHaloButtonProvider,
                        endSessionHaloButtonProvider);

        this.pausedSessionLayoutProvider =
                PausedSessionLayout_Factory.create(pausedSessionLayoutMembersInjector);

        this.pausedSessionHaloMembersInjector =
                PausedSessionHalo_MembersInjector.create(
                        haloMembersInjector, pausedSessionLayoutProvider);

        this.pausedSessionHaloProvider =
                PausedSessionHalo_Factory.create(
                        pausedSessionHaloMembersInjector, provideContextProvider);

        // The agent video holder and the connecting animation below need only the shared context,
        // so both take no-op injectors.
        this.agentVideoHolderProvider =
                AgentVideoHolder_Factory.create(
                        (MembersInjector) MembersInjectors.noOp(), provideContextProvider);

        this.connectingAnimatedHaloViewProvider =
                ConnectingAnimatedHaloView_Factory.create(
                        (MembersInjector) MembersInjectors.noOp(), provideContextProvider);

        // Left unscoped, unlike the other HaloModule providers. Status is its only consumer in
        // this component.
        this.provideHandlerProvider =
                HaloModule_ProvideHandlerFactory.create(builder.haloModule);

        this.statusMembersInjector =
                Status_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(),
                        provideUxEventBusProvider,
                        provideHandlerProvider);

        this.statusProvider =
                Status_Factory.create(statusMembersInjector, provideContextProvider);

        // Agent sits at the top of the view graph. It receives a provider for each halo, the video
        // holder, the connecting view, Status and the event bus, so every view provider above is
        // reachable from here.
        this.agentMembersInjector =
                Agent_MembersInjector.create(
                        (MembersInjector) MembersInjectors.noOp(),
                        sessionControlHaloProvider,
                        decisionHaloProvider,
                        cancelSessionHaloProvider,
                        pausedSessionHaloProvider,
                        agentVideoHolderProvider,
                        connectingAnimatedHaloViewProvider,
                        statusProvider,
                        provideUxEventBusProvider);

        // Unscoped like the other view providers, so every get() goes through Agent_Factory again.
        this.agentProvider = Agent_Factory.create(agentMembersInjector, provideContextProvider);

        // Reads haloActivityModule, which build() guarantees is non-null by supplying a default.
        // The provider is unscoped, so each get() calls provideHaloActivitySource() anew.
        this.provideHaloActivitySourceProvider = HaloActivityModule_ProvideHaloActivitySourceFactory.create(builder.haloActivityModule);

        // Scoped, so every AgentController injected by this component gets the same ScaleManager.
        this.provideScaleManagerProvider = ScopedProvider.create(HaloModule_ProvideScaleManagerFactory.create(builder.haloModule));

        // Built last because agentProvider depends on every field assigned above except the
        // activity-source and scale-manager providers.
        this.agentControllerMembersInjector =
                AgentController_MembersInjector.create(
                        provideUxEventBusProvider,
                        agentProvider,
                        provideHaloActivitySourceProvider,
                        provideScaleManagerProvider);
    }

    @Override
    public AgentController inject(AgentController target) {
        agentControllerMembersInjector.injectMembers(target);
        return target;
    }

    /**
     * Collects the modules that initialize reads: haloModule is mandatory, and haloActivityModule
     * falls back to a default instance.
     */
    public static final class Builder {

        private HaloModule haloModule;
        private HaloActivityModule haloActivityModule;

        private Builder() {
        }

        /**
         * Example: builder().haloModule(m).build() finds haloActivityModule null and creates one
         * here. builder().build() without haloModule throws IllegalStateException, having already
         * set the default activity module. Each call returns a new component sharing this
         * Builder's module objects.
         */
        public HaloComponent build() {
            if (haloActivityModule == null) {
                this.haloActivityModule = new HaloActivityModule();
            }
            if (haloModule == null) {
                throw new IllegalStateException("haloModule must be set");
            }
            return new DaggerHaloComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException, so the error surfaces at the call
         * site. A later call replaces the earlier module.
         */
        public Builder haloActivityModule(HaloActivityModule haloActivityModule) {
            if (haloActivityModule == null) {
                throw new NullPointerException("haloActivityModule");
            }
            this.haloActivityModule = haloActivityModule;
            return this;
        }

        /**
         * Same null rule as haloActivityModule; build() fails unless this has been called at least
         * once.
         */
        public Builder haloModule(HaloModule haloModule) {
            if (haloModule == null) {
                throw new NullPointerException("haloModule");
            }
            this.haloModule = haloModule;
            return this;
        }
    }
}
