/*
 * Turns a text and target and source language codes into a web service request, sends it on a new
 * thread, joins the translated segments of the JSON reply and posts the result with the reported
 * source language to the main thread. Each instance has one listener, set by
 * setTranslationComplete and read only when a reply arrives. Failures never throw to the caller:
 * they come back as NETWORK_ISSUE or NO_TRANSLATION through the same listener. The two-argument
 * runTranslation is the three-argument one with the source left for the service to detect.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the translation web service for a translation off the main thread and hands the result to
 * its TranslationComplete on the main thread. The service's address is the translate_url string,
 * or the translate.url system property where a run points it elsewhere.
 */
public class NewTranslation {
    /** The answer when the service can't be reached. */
    public static final String NETWORK_ISSUE = "There seems to be a network issue!";
    /** The answer when the service gave no translation. */
    public static final String NO_TRANSLATION = "0";

    public interface TranslationComplete {
        /** translation is the text, or one of the two failure answers; language is the source language. */
        void translationCompleted(String translation, String language);
    }

    /**
     * Used only to read the translate_url string at each request.
     */
    private final Context context;
    /**
     * Bound to the main looper, so the listener always runs on the UI thread, whichever thread
     * started the request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all requests of this instance; replacing it before a reply arrives sends that
     * reply to the new listener.
     */
    private TranslationComplete translationComplete;

    public NewTranslation(Context context) {
        this.context = context;
    }

    public TranslationComplete getTranslationComplete() {
        return translationComplete;
    }

    public void setTranslationComplete(TranslationComplete translationComplete) {
        this.translationComplete = translationComplete;
    }

    /** Translates into to, the service detecting the source language. */
    public void runTranslation(String text, String to) {
        // With "auto" as the source, the language in the reply is the detected one taken from
        // element 2 of the answer.
        runTranslation(text, to, "auto");
    }

    /** Translates from from into to; note that the target comes before the source. */
    public void runTranslation(String text, String to, String from) {
        // Read on the calling thread for every request; the system property wins over the string
        // resource when it is set.
        String baseUrl = System.getProperty("translate.url", context.getString(R.string.translate_url));
        // One new thread per request with no cancelling, so two requests may answer in either
        // order.
        new Thread(() -> {
            String translation;
            // Starts as the requested source, so every failure answer reports that source back.
            String language = from;
            try {
                // Every value is URL-encoded: runTranslation("good day", "fr") adds
                // "&sl=auto&tl=fr&q=good+day" to the base address.
                String url = baseUrl + "?client=gtx&dt=t&sl=" + URLEncoder.encode(from, "UTF-8")
                        + "&tl=" + URLEncoder.encode(to, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // A connect or read taking longer than 10 s raises an IOException and ends as
                // NETWORK_ISSUE.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try {
                    // Any status but 200 yields NO_TRANSLATION without reading the body.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        translation = NO_TRANSLATION;
                    } else {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        try (InputStream in = connection.getInputStream()) {
                            byte[] buffer = new byte[4096];
                            // Reads in 4096-byte chunks until read returns -1 at the end of the
                            // stream.
                            for (int n; (n = in.read(buffer)) != -1; ) {
                                body.write(buffer, 0, n);
                            }
                        }
                        // [[["translated part","source part",...],...],null,"detected source language",...]
                        JSONArray answer = new JSONArray(body.toString("UTF-8"));
                        StringBuilder result = new StringBuilder();
                        // A missing or non-array first element leaves the result empty, which ends
                        // as NO_TRANSLATION.
                        JSONArray parts = answer.optJSONArray(0);
                        for (int i = 0; parts != null && i < parts.length(); i++) {
                            // Segments are joined with nothing added: [["Bonjour ","Hello "],["le
                            // monde","world"]] gives "Bonjour le monde".
                            result.append(parts.getJSONArray(i).optString(0));
                        }
                        translation = result.length() > 0 ? result.toString() : NO_TRANSLATION;
                        // isNull is also true when index 2 is missing, so a short answer keeps the
                        // requested source.
                        language = answer.isNull(2) ? from : answer.getString(2);
                    }
                } finally {
                    // Runs on every path, including a bad status and a parse error.
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Covers an unreachable host, timeouts, a malformed base address and a failed
                // read.
                translation = NETWORK_ISSUE;
            } catch (Exception e) {
                // Everything else, such as a body that is not the expected JSON, is reported as no
                // translation.
                translation = NO_TRANSLATION;
            }
            // Copies are needed because the lambda may capture only effectively final locals.
            String finalTranslation = translation;
            String finalLanguage = language;
            mainHandler.post(() -> {
                // With no listener set when the reply arrives, the result is dropped.
                if (translationComplete != null) {
                    translationComplete.translationCompleted(finalTranslation, finalLanguage);
                }
            });
        }).start();
    }
}
