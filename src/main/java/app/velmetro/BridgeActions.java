package app.velmetro;

/**
 * Actions the analytics bridge hands back to the app; SdkService.setListener takes their callback.
 */
public interface BridgeActions {

    interface ActionCallback {
    }
}
