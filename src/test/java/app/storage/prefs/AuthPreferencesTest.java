/*
 * Stores a token through AuthPreferences and sends a request through an OkHttp client that puts
 * AuthInterceptor in front of a capturing interceptor. The test then checks the header on the
 * captured request and the raw preferences file. A new AuthPreferences is built for each step, so
 * the token is read back from storage, not from one object's memory.
 */
package app.storage.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.network.interceptor.AuthInterceptor;
import devicekeystore.AndroidKeyStoreProvider;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The auth token lives in the encrypted preferences, and the API interceptor sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: these run without the app's Koin start
public class AuthPreferencesTest {
    @BeforeClass
    public static void installKeystore() {
        // Robolectric has no Android key store of its own, so this provider is installed once
        // before any AuthPreferences is created.
        AndroidKeyStoreProvider.install();
    }

    private static Request send(AuthPreferences prefs) throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(prefs))
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "{}")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/user").build()).execute().close();
        return sent.get();
    }

    @Test
    public void tokenIsStoredEncryptedAndSentWithRequests() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no token stored, the request carries no token header.
        assertNull(send(new AuthPreferences(context)).header("token"));

        new AuthPreferences(context).setAuthToken("t-123");

        assertEquals("t-123", send(new AuthPreferences(context)).header("token"));
        // getAll().toString() lists both keys and values, so the check fails if either the key
        // name or the token appears unencrypted; raw serves as the failure message.
        String raw = context.getSharedPreferences("prefs_encrypt_walkfit", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(raw, raw.contains("auth_token") || raw.contains("t-123"));
    }
}
