/*
 * Connects the SOS client state machine to a Live Agent session. The constructor builds a Live
 * Agent session and a request queue that sends through it, then registers itself for session and
 * message callbacks. Once the session reaches long polling, an SOS request carrying the pending
 * meta is queued. Incoming messages then drive client state changes and post meta and error events
 * on the event bus. Meta patches go out one request at a time, gated by an in-flight flag; failed
 * patches are queued again and retried after the session's polling timeout.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.MessagesListener;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.AsyncResult;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.MetaPatch;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of the SOS Client that implements the Salesforce Live Agent used
 * to connect to a Salesforce Service Desk.
 */
@Singleton
public class LiveAgentSosSession extends Client implements SessionInfoSource, SessionListener, MessagesListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(LiveAgentSosSession.class);

    private LiveAgentSession mLiveAgentSession;
    private LiveAgentQueue mLiveAgentQueue;
    /**
     * Set by onSessionCreated and supplies the session key, affinity token and polling timeout for
     * every queued request; while it is null, sendMetaRequest disconnects the client and
     * createSosSession returns early.
     */
    private SessionInfo mSessionInfo;
    /**
     * Latest SOS state taken from SessionUpdate messages that carry session data; handleCreated
     * needs it for the OpenTok key, id and token.
     */
    private SosSessionInfo mSosSessionInfo;
    private final SosOptions mSosOptions;
    private final VersionInformation mVersionInformation;
    private final SosRequestFactory mSosRequestFactory;
    private final EventBus mBus;

    /**
     * True while a meta patch request is in flight, so canFlushMeta returns false and new patches
     * wait instead of being sent in parallel; both the completion and the error handlers clear it.
     */
    private boolean mMetaRequestOutstanding = false;
    /**
     * One shared instance so the error handler can remove an earlier scheduled retry before
     * posting a new one, keeping at most one pending retry on mHandler.
     */
    private final Runnable mMetaRetryRunnable = new Runnable() {
        @Override
        public void run() {
            flushPendingMeta();
        }
    };

    @Inject
    LiveAgentSosSession(SosOptions sosOptions, VersionInformation sosVersion,
                        LiveAgentClient.Builder liveAgentClientBuilder, LiveAgentSession.Builder liveAgentSessionBuilder,
                        LiveAgentQueue.Builder liveAgentQueueBuilder, AffinityTokenInterceptor affinityTokenInterceptor,
                        SosRequestFactory sosRequestFactory, EventBus bus) {
        mSosOptions = sosOptions;
        mVersionInformation = sosVersion;
        mSosRequestFactory = sosRequestFactory;
        mBus = bus;

        // If any builder throws, the session and queue fields may stay null and the client moves
        // to Disconnected; createSosSession and sendMetaRequest check for a null queue.
        try {
            // Construct our LiveAgent implemenation.
            mLiveAgentSession = liveAgentSessionBuilder
                    .liveAgentClient(liveAgentClientBuilder
                            .liveAgentPod(sosOptions.getLiveAgentPod())
                            .build())
                    .build();
            // The queue sends its requests through the Live Agent session, so the session has to
            // be built first.
            mLiveAgentQueue = liveAgentQueueBuilder.queueRequestListener(mLiveAgentSession).build();

            // Facilitate LiveAgent Session interaction
            mLiveAgentSession
                    .addSessionListener(this)
                    .addSessionListener(affinityTokenInterceptor)
                    .addMessagesListener(this);
        } catch (Exception ex) {
            log.error("Unable to initialize LiveAgent connection: {}", ex.getMessage());
            changeState(ClientState.Disconnected);
        }
    }

    @Override
    public com.salesforce.android.sos.client.SessionInfo getSessionInfo() {
        // Null until the first SessionUpdate message with session data arrives.
        return mSosSessionInfo;
    }

    @Override
    public void onSessionCreated(com.salesforce.android.service.common.liveagentclient.SessionInfo sessionInfo) {
        // Only stored here; the SOS request is sent later, when the state reaches LongPolling.
        mSessionInfo = sessionInfo;
    }

    @Override
    public void onError(Throwable errorDescription) {

    }

    @Override
    public void onSessionStateChanged(LiveAgentState state, LiveAgentState previousState) {
        log.info("LiveAgent session state changed: {} -> {}", previousState, state);

        // Only LongPolling and Ended cause action; every other state is just logged.
        switch (state) {
            case LongPolling:
                // Long polling means the Live Agent session is running, so the SOS request can now
                // be queued with the session key and affinity token.
                createSosSession();
                // We should be fully initialized
                break;
            case Ended:
                // The LiveAgent session was shut down
                if (mLiveAgentQueue != null) {
                    // The queue can be null if construction failed, hence the check before
                    // teardown.
                    mLiveAgentQueue.teardown();
                }
                changeState(ClientState.Ended);
                break;
            default:
        }
    }

    @Override
    public void onMessagesResponse(MessagesResponse messagesResponse) {
        // Messages are handled in the order received; type identifiers other than the three below
        // are ignored.
        for (LiveAgentMessage liveAgentMessage : messagesResponse.getMessages()) {
            switch (liveAgentMessage.getTypeIdentifier()) {
                // A LiveAgent API request has returned
                case "AsyncResult":
                    // Process any errors
                    AsyncResult result = liveAgentMessage.getContent(AsyncResult.class);

                    if (result.isError()) {
                        // An error containing "AgentNotAvailable:" moves the client to NoAgent
                        // without posting an error event; any other error posts an error and
                        // starts ending the session.
                        if (Pattern.compile(".*AgentNotAvailable:.*").matcher(result.getErrorMessage()).matches()) {
                            changeState(ClientState.NoAgent);
                        } else {
                            emitError("Received error message from LiveAgent: " + result.getErrorMessage());
                            changeState(ClientState.Ending);
                        }
                    }
                    break;
                // We have updated session information
                case "SosClient/SessionUpdate":
                    SessionUpdateMessage updateMessage = liveAgentMessage.getContent(SessionUpdateMessage.class);
                    SosSessionInfo sessionData = updateMessage.getSessionData();

                    if (sessionData == null) {
                        log.trace("No SosSessionInfo received in SessionUpdateMessage");
                    } else {
                        SosSessionInfo previousSessionInfo = mSosSessionInfo;
                        mSosSessionInfo = sessionData;

                        // The state from the update is applied before the meta check, so state
                        // listeners run before MetaChanged is posted.
                        changeState(sessionData.getState());

                        // Make sure we only emit MetaChanged if our meta has actually changed
                        if (previousSessionInfo == null || sessionData.getMetaVersion() > previousSessionInfo.getMetaVersion()) {
                            Meta oldMeta = null;
                            if (previousSessionInfo != null) {
                                oldMeta = previousSessionInfo.getMeta();
                            }
                            mBus.post(new ClientEvent.MetaChanged(sessionData.getMeta(), oldMeta));
                        }

                        log.trace("Received SosSessionInfo: {}", sessionData.toString());
                    }
                    break;
                // The Sos Session has ended
                case "SosClient/SessionEnd":
                    // A server-side end goes straight to Ended, skipping Ending.
                    changeState(ClientState.Ended);
                    break;
            }
        }
    }

    @Override
    protected void handleCreating() {
        // Only starts the Live Agent session; onSessionCreated and onSessionStateChanged report
        // what follows.
        mLiveAgentSession.createSession();
    }

    @Override
    protected void handleCreated() {
        // Created only makes sense once a SessionUpdate has supplied the OpenTok values; without
        // one the client disconnects.
        if (mSosSessionInfo == null) {
            log.error("SOS session failed to start. Unable to continue");
            changeState(ClientState.Disconnected);
        } else {
            // Notify consumers the session is ready
            OpenTokConfig config = new OpenTokConfig(mSosSessionInfo.getOpenTokSessionKey(),
                    mSosSessionInfo.getOpenTokSessionId(), mSosSessionInfo.getOpenTokSessionToken());
            mBus.post(new ClientEvent.Created(mSosSessionInfo, config));
        }
    }

    @Override
    protected void handleEnding() {
        // Only asks Live Agent to end; this class moves to Ended when onSessionStateChanged
        // reports Ended or a SessionEnd message arrives.
        mLiveAgentSession.endSession();
    }

    @Override
    protected void sendMetaRequest(final List<MetaPatch> patches) {
        // Sanity check, these are terrible errors if they occur
        if (mSessionInfo == null) {
            // With no Live Agent session there is no key or affinity token to send, so the client
            // disconnects; a missing queue below returns without changing state.
            log.error("Unable to send Meta because the LiveAgent session does not exist.");
            changeState(ClientState.Disconnected);
            return;
        }
        if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
            return;
        }

        // Lock until we get a response
        mMetaRequestOutstanding = true;

        // Build up a local Meta object to apply patches onto
        Meta ghostMeta = new Meta();
        // Patches are applied in list order onto a new empty Meta, and that single object is sent
        // as one request.
        for (MetaPatch patch : patches) {
            patch.applyTo(ghostMeta);
        }

        // Send the patched meta
        mLiveAgentQueue.add(
            mSosRequestFactory.createPatchMetaRequest(
                ghostMeta,
                mSessionInfo.getSessionKey(),
                mSessionInfo.getAffinityToken()),
            LiveAgentStringResponse.class)
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> async) {
                        // Cleared before flushing so that canFlushMeta lets the next batch go out.
                        mMetaRequestOutstanding = false;

                        // If other patches have been queued up since we sent this request,
                        // keep the meta flush going
                        flushPendingMeta();
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, Throwable throwable) {
                        // Queue these patches back up and try again
                        queueMeta(patches);
                        // The failed patches were just handed back to queueMeta, so the delayed
                        // retry sends them again together with any patches queued in the meantime.
                        mMetaRequestOutstanding = false;

                        log.trace("Meta patch failed, retrying in {}ms", mSessionInfo.getPollingTimeoutMs());

                        // Removing first stops repeated failures from stacking up several pending
                        // retries.
                        mHandler.removeCallbacks(mMetaRetryRunnable);
                        mHandler.postDelayed(mMetaRetryRunnable, mSessionInfo.getPollingTimeoutMs());
                    }
                });
    }

    @Override
    protected boolean canFlushMeta(ClientState clientState) {
        // Meta is flushed only in living session states and only while no patch request is in
        // flight.
        return clientState.isLivingSession() && !mMetaRequestOutstanding;
    }

    /**
     * After successfully acquiring a LiveAgent session, we need to setup our SOS session.
     */
    private void createSosSession() {
        // Sanity check, these are terrible errors if they occur
        if (mSessionInfo == null) {
            // Returns without a state change, unlike sendMetaRequest, which disconnects in the
            // same case.
            log.error("Unable to create an SOS session because connection to LiveAgent has not been established.");
            return;
        }
        if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
            return;
        }

        // Pending Meta gets tagged onto our sos request
        buildInitialMeta();
        // Pending meta goes out inside the SOS request itself rather than as separate patch
        // requests.
        Meta meta = flattenPendingMeta();

        // Start our Sos connection
        mLiveAgentQueue.add(
            mSosRequestFactory.createSosRequest(mSosOptions, mVersionInformation,
                    meta, mSessionInfo.getSessionKey(),
                    mSessionInfo.getAffinityToken()),
            LiveAgentStringResponse.class)
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> async) {
                        log.info("SOS session has been created.");
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, Throwable throwable) {
                        log.error("SOS session has failed to start. {}", throwable);

                        // I/O failures are posted as network errors with code 1 and all others
                        // with code 0; either way the client then disconnects.
                        if (throwable instanceof IOException) {
                            emitNetworkError(throwable.getMessage());
                        } else {
                            emitError(throwable.getMessage());
                        }
                        changeState(ClientState.Disconnected);
                    }
                });
    }

    private void emitError(String message) {
        // Code 0 marks a general error; emitNetworkError below uses 1 for network failures.
        mBus.post(new ClientEvent.Error(message, 0));
    }

    private void emitNetworkError(String message) {
        mBus.post(new ClientEvent.Error(message, 1));
    }
}
