// Stand-in for Unity's com.unity3d.player.UnityPlayer (from the classes.jar a Unity export holds,
// which no registry serves): only what the bridge uses. A game would receive each message on the
// named game object; here the messages are recorded, so a test reads what the game would get.
// The build leaves it out of the SDK jar, where the game's own UnityPlayer takes its place.
package com.unity3d.player;

import android.app.Activity;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    /** The game's activity, which a host test sets. */
    public static Activity currentActivity;

    /** What the bridge sent, oldest first. */
    public static final List<Message> sentMessages = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new Message(gameObject, methodName, message));
    }

    public record Message(String gameObject, String methodName, String message) {}
}
