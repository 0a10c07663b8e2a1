/*
 * Realm-stored chat exchange holding a query, its reply and an arguments string, mapped by Gson
 * from Query, Reply and Arguments. Its accessors use Realm's proxy-interface names (realmGet$ and
 * realmSet$) instead of get/set names, and each one reads or writes its field directly.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.ChatRealmProxyInterface;
import io.realm.RealmObject;

public class Chat extends RealmObject implements ChatRealmProxyInterface {

    @SerializedName("Query")
    private String query;
    @SerializedName("Reply")
    private String reply;
    @SerializedName("Arguments")
    private String arguments;

    public Chat() {
    }

    public String realmGet$query() {
        return query;
    }

    public void realmSet$query(String query) {
        this.query = query;
    }

    public String realmGet$reply() {
        return reply;
    }

    public void realmSet$reply(String reply) {
        this.reply = reply;
    }

    public String realmGet$arguments() {
        return arguments;
    }

    public void realmSet$arguments(String arguments) {
        this.arguments = arguments;
    }
}
