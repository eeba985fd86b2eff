/*
 * Holds one broadcast receiver and declares an empty marker interface for listener references.
 */
package app.common;

import android.content.BroadcastReceiver;

public class ReceiverHolder {

    public BroadcastReceiver receiver;

    public interface ListenerRef {}

}
