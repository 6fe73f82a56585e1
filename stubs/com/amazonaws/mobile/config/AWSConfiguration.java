package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the AWS Mobile SDK's AWSConfiguration (the AWS Mobile SDK is not served here). Like
 * the real class it reads res/raw/awsconfiguration.json; an app without that file gets an empty
 * configuration, since nothing here talks to AWS.
 */
public class AWSConfiguration {
    /**
     * The parsed JSON is never read back here; the real class offers optJsonObject.
     */
    private final JSONObject configuration;

    public AWSConfiguration(Context context) {
        int resourceId = context.getResources().getIdentifier("awsconfiguration", "raw", context.getPackageName());
        configuration = resourceId == 0 ? new JSONObject() : read(context, resourceId);
    }

    private static JSONObject read(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new RuntimeException("Failed to read awsconfiguration.json", e);
        }
    }
}
