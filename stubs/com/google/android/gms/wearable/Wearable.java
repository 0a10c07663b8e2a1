// Stand-in for Play services' Wearable entry point (its calls need the Google Play services app): the watch is a device;
// messages sent to a node are kept for it to read, data items put are kept in the data layer the watch reads. API keeps
// the library's client builder (its client cannot connect without Play services; this link needs no connection).
package com.google.android.gms.wearable;

import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Wearable {
    public static final Api<? extends Api.ApiOptions.NotRequiredOptions> API = new Api<>("Wearable.API", new zzh(), new Api.ClientKey<>());
    public static final Messages MessageApi = new Messages();
    public static final Data DataApi = new Data();

    public static class Messages {
        private final Map<String, List<Pair<String, byte[]>>> nodes = new ConcurrentHashMap<>();

        /**
         * Returns nothing and ignores the client here, unlike Play services, whose sendMessage
         * needs a connected client and returns a pending result.
         */
        public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            receivedBy(nodeId).add(Pair.create(path, data));
        }

        /** The messages (path, bytes) the node has received, oldest first. */
        public List<Pair<String, byte[]>> receivedBy(String nodeId) {
            return nodes.computeIfAbsent(nodeId, n -> new CopyOnWriteArrayList<>());
        }
    }

    public static class Data {
        /** The data items put, oldest first. */
        public final List<PutDataRequest> items = new CopyOnWriteArrayList<>();

        public void putDataItem(GoogleApiClient client, PutDataRequest request) {
            items.add(request);
        }
    }
}
