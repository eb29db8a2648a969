/*
 * Holds one JSONObject created with each instance and returns that same object from both getters.
 */
package app.json;

import org.json.JSONObject;

public abstract class JsonHolder {
    public final JSONObject data = new JSONObject(); // 持有JSON对象

    public final JSONObject getData(){
        return data;
    }

    public final JSONObject getPayload() {
        return this.getData();
    }
}
