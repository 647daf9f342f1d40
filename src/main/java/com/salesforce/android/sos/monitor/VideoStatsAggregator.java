package com.salesforce.android.sos.monitor;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

/**
 * Keeps the last WINDOW_SIZE (5) readings in a ring buffer. Deltas between the oldest and newest
 * readings give packet loss and throughput, so the counts are treated as running totals.
 */
class VideoStatsAggregator implements AVSubscriber.VideoStatsListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(VideoStatsAggregator.class);

    private static final int WINDOW_SIZE = 5;

    private final double mTimestamps[] = new double[WINDOW_SIZE];
    private final int mPacketsReceived[] = new int[WINDOW_SIZE];
    private final int mPacketsLost[] = new int[WINDOW_SIZE];
    private final int mBytesReceived[] = new int[WINDOW_SIZE];

    private int mIndex = 0;
    private boolean mPaused = false;

    /**
     * With no listener set, calculateStats returns without computing anything.
     */
    private Listener mListener;

    interface Listener {
        void onStatsUpdate(float packetLoss, float throughput, int samples);
    }

    @Inject
    VideoStatsAggregator() {
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    @Override
    public void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived,
                             int packetsLost, int bytesReceived) {

        log.trace("onVideoStats timestamp {} packetsReceived {} packetsLost {} bytesReceived {}", timestamp,
                packetsReceived, packetsLost, bytesReceived);

        // If we're paused, reset all stored data.
        if (mPaused) {
            // A zero timestamp marks this slot as empty, so calculateStats skips it later.
            mTimestamps[mIndex] = 0;
            mPacketsReceived[mIndex] = 0;
            mPacketsLost[mIndex] = 0;
            mBytesReceived[mIndex] = 0;
        } else {
            mTimestamps[mIndex] = timestamp;
            mPacketsReceived[mIndex] = packetsReceived;
            mPacketsLost[mIndex] = packetsLost;
            mBytesReceived[mIndex] = bytesReceived;
            calculateStats();
        }

        // Advances the ring: an index of 4 wraps to 0.
        mIndex = (mIndex+1) % WINDOW_SIZE;
    }

    /**
     * Only the stored readings and the index are cleared. The listener and the paused flag are
     * kept.
     */
    void reset() {
        for (int i = 0; i < WINDOW_SIZE; i++) {
            mTimestamps[i] = 0;
            mBytesReceived[i] = 0;
            mPacketsLost[i] = 0;
            mPacketsReceived[i] = 0;
        }
        mIndex = 0;
    }

    /*
     * We use a small sliding window of stats. The aggregated window includes every value
     * from the oldest valid value to the newest.
     */
    private void calculateStats() {
        if (mListener == null) {
            return;
        }

        // mIndex holds the reading we just got, so the slot after it holds the oldest one.
        // Skip empty slots until the oldest valid reading is found.
        int oldestIndex = (mIndex + 1) % WINDOW_SIZE;
        // Stops at mIndex at the latest, so the loop always ends.
        while ((mTimestamps[oldestIndex] == 0) && (oldestIndex != mIndex)) {
            oldestIndex++;
            oldestIndex %= WINDOW_SIZE;
        }

        int samples = mIndex - oldestIndex;
        // Example: mIndex 1 and oldestIndex 3 give (1 - 3 + 5) % 5 + 1 = 4 samples, from slots 3,
        // 4, 0 and 1.
        samples = ((samples + WINDOW_SIZE) % WINDOW_SIZE) + 1;

        // Make sure we have enough data in our window to make a meaningful calculation.
        if (samples < 2) return;

        int packetsLostDelta = mPacketsLost[mIndex] - mPacketsLost[oldestIndex];
        int packetsReceivedDelta = mPacketsReceived[mIndex] - mPacketsReceived[oldestIndex];

        // If there were no lost packets at all, say the packet loss was 0. Otherwise calculate it
        // based on lost packets / all packets
        float packetLoss = (packetsLostDelta == 0) ? 0 : (float)packetsLostDelta / (packetsLostDelta + packetsReceivedDelta);

        // Example: 10 lost and 90 received give a loss of 10 / 100 = 0.1.
        int bytesReceivedDelta = mBytesReceived[mIndex] - mBytesReceived[oldestIndex];

        // Multiply by 8 to get bits, scaled by 1000.
        float throughput = (float)bytesReceivedDelta / (float)(mTimestamps[mIndex] - mTimestamps[oldestIndex]) * 8000f;

        log.trace("Calculated throughput {} packetLoss {}", throughput, packetLoss);

        mListener.onStatsUpdate(packetLoss, throughput, samples);
    }
}
