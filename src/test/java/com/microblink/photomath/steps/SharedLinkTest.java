package com.microblink.photomath.steps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.microblink.photomath.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A shared link opens StepsActivity, which fetches the expression from the stand-in sharing
 * server and shows its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLinkTest {

    private static final String BASE_URL = "http://localhost:8765/";
    private static Process sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SharingServer.java",
                String.valueOf(Uri.parse(BASE_URL).getPort())).inheritIO().start();
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("localhost", Uri.parse(BASE_URL).getPort())) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        sServer.destroy();
    }

    private static StepsActivity openLink(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BASE_URL, app.getString(R.string.sharing_server_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BASE_URL + "expressions/" + id));
        assertEquals(StepsActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        StepsActivity activity = Robolectric.buildActivity(StepsActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null && !text(activity.findViewById(R.id.steps_linear_layout)).contains("14"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    @Test
    public void sharedExpressionShowsItsSteps() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(BASE_URL + "expressions").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("(+ 2 (* 3 4))".getBytes(StandardCharsets.UTF_8));
        }
        String id = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

        assertEquals(Arrays.asList("Multiply 3 by 4", "2 + 12", "Add 2 and 12", "14"),
                StepsActivityTest.texts(openLink(id).findViewById(R.id.steps_linear_layout)));
    }

    @Test
    public void unknownIdOrNoConnectionShowsTheError() throws Exception {
        String error = RuntimeEnvironment.getApplication().getString(R.string.share_link_error);
        openLink("unknown");
        assertEquals(error, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        openLink(String.valueOf(1));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }
}
