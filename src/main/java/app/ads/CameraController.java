/*
 * Deprecated marker interface that adds nothing to ConsoleListener; implementers supply
 * onVideoShow and onResponse.
 */
package app.ads;

@Deprecated
public interface CameraController extends ConsoleListener {
}
