/*
 * Base for constraint trackers driven by a broadcast receiver. startTracking registers the
 * receiver on the stored context with the subclass's filter, and stopTracking unregisters it,
 * logging each step. stopTracking needs a prior startTracking, since Android's unregisterReceiver
 * throws for a receiver that is not registered.
 */
package work.constraints;

import tracking.BaseTracker;
import receivers.ReceiverCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;

import processing.ForegroundProcessor;

/**
 * Tracks a constraint through a broadcast receiver that is registered with the filter
 * from {@link #createIntentFilter()} while tracking.
 */
public abstract class BroadcastReceiverConstraintTracker extends BaseTracker {
    public final ReceiverCallback receiver;

    public BroadcastReceiverConstraintTracker(Context context, ForegroundProcessor processor) {
        super(context, processor);
        receiver = new ReceiverCallback(2, this);
    }

    @Override
    public final void startTracking() {
        Logger.get().debug(BroadcastReceiverTrackerTag.TAG, getClass().getSimpleName().concat(": registering receiver"));
        // The filter is requested anew on every start, so a subclass may return a different filter
        // each time.
        IntentFilter filter = createIntentFilter();
        ((Context) super.context).registerReceiver(this.receiver, filter);
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(BroadcastReceiverTrackerTag.TAG, getClass().getSimpleName().concat(": unregistering receiver"));
        ((Context) super.context).unregisterReceiver(this.receiver);
    }

    public abstract IntentFilter createIntentFilter();
    public abstract void onReceive(Intent intent);
}
