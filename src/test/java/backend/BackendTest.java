package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendTest {
    private Backend server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws IOException { server = Backend.start(0); }

    @After
    public void stop() { server.stop(); }

    /** Posts a form as the app does: its fields, then version, content_edition and token. */
    private JsonObject post(String path, String token, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        form.add("version", "2.0.7").add("content_edition", "0").add("token", token);
        return call(new Request.Builder().url(server.url() + path).post(form.build()).build());
    }

    private JsonObject call(Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void signUpThenSignIn() throws IOException {
        String mobile = "13900001111";
        assertEquals(1, post("verification_code/getRegisterCode", "", "mobile", mobile).get("code").getAsInt());
        String code = server.lastCode(mobile);
        assertNotNull(code);
        JsonObject up = post("user/register", "", "mobile", mobile, "password", "pw123", "repassword", "pw123", "verification_code", code);
        assertEquals(1, up.get("code").getAsInt());
        assertEquals("pw123", server.user(mobile).get("password").getAsString());

        assertEquals(0, post("user/login", "", "mobile", mobile, "password", "wrong").get("code").getAsInt());
        JsonObject in = post("user/login", "", "mobile", mobile, "password", "pw123");
        assertEquals(1, in.get("code").getAsInt());
        String token = in.getAsJsonObject("data").get("token").getAsString();
        JsonObject info = post("user/getUserInfo", token);
        assertEquals(mobile, info.getAsJsonObject("data").get("mobile").getAsString());
        assertTrue(!info.getAsJsonObject("data").has("password"));

        RequestBody image = RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg"));
        JsonObject upload = call(new Request.Builder().url(server.url() + "image/upload").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("type", "1").addFormDataPart("image", "image.jpg", image)
                .addFormDataPart("token", token).build()).build());
        String url = upload.getAsJsonObject("data").get("image").getAsString();
        try (Response got = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(3, got.body().bytes().length);
        }
    }

    @Test
    public void unknownTokenIsAnExpiredSession() throws IOException {
        assertEquals(3001, post("user/getUserInfo", "no-such-token").get("code").getAsInt());
        assertEquals(3001, post("orderCart/read_cart_list", "").get("code").getAsInt());
    }

    @Test
    public void listsPage() throws IOException {
        assertEquals(2, post("news/read_zpy_list_news", "", "page", "1", "page_size", "2").getAsJsonArray("data").size());
        assertEquals(1, post("news/read_zpy_list_news", "", "page", "2", "page_size", "2").getAsJsonArray("data").size());
        assertEquals(0, post("news/read_zpy_list_news", "", "page", "3", "page_size", "2").getAsJsonArray("data").size());
    }
}
