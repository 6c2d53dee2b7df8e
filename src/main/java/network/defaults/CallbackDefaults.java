/*
 * Default handlers for the finish, error and extended-response events of a network callback. Each
 * has an empty body and ignores its arguments, so calling one has no effect.
 */
package network.defaults;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public final class CallbackDefaults {

    public static void onFinish(IQfqNetworkService.IQfqNetworkCallback callback, boolean success) {
    }

    public static void onError(IQfqNetworkService.IQfqNetworkCallback callback, String error) {
    }

    public static void onExtResponse(IQfqNetworkService.IQfqNetworkCallback callback, JSONObject response) {
    }
}
