/*
 * Packs result text into a JSON string under resultMsg, extraMsg and rawMsg keys.
 */
package pay.quickpay.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultJson {

    public static String buildResult(String resultMsg, String unused, String rawMsg) {
        JSONObject ret = new JSONObject();

        try {
            ret.put("resultMsg", resultMsg);
            // JSONObject.put with a null value removes the key, so extraMsg never appears, and a
            // null resultMsg or rawMsg is omitted too.
            ret.put("extraMsg", null);
            ret.put("rawMsg", rawMsg);
        }
        catch(JSONException e) {
            e.printStackTrace();
            // Callers get null instead of a JSON string if any put fails.
            return null;
        }

        return ret.toString();
    }

}
