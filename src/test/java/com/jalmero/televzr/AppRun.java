package com.jalmero.televzr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.presentation.splash.SplashActivity;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import standin.StandInServer;

/**
 * The start command (README, "Start"): runs the app in Robolectric as its host, with Constant's server addresses on
 * the stand-in server. It launches SplashActivity, lets its timer run and follows each activity that is started
 * into the next (closing What's new by its close button, back to the main screen), printing each screen's visible
 * texts and saving its picture as target/screens/NN-Name.png. With -Ddesktop=<folder of videos> it stores a
 * signed-in user and joins a stand-in desktop serving that folder to the user's room, so the app syncs with it.
 * Excluded from the default test run; run by mvn -B test -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRun {

    private static final String USER_ID = "standin-user";
    private final File mScreens = new File("target/screens");
    private int mShown;
    private int mToasts;

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(null);
        try {
            Constant.OAUTH_BASE_URL = server.oauthBaseUrl();
            Constant.SETTINGS_URL = server.settingsUrl();
            Constant.SIGNAL_SERVER_URL = server.signalUrl();
            Constant.PROFILE_SEND_EMAIL_URL = server.sendEmailUrl();
            Constant.CONNECT_DESKTOP_SEND_EMAIL_URL = server.sendEmailUrl();
            if (System.getProperty("desktop") != null) {
                User user = new User();
                user.setId(USER_ID);
                user.setName("Stand-in User");
                user.setEmail("user@standin.local");
                user.setPicture("");
                user.setToken("");
                ((App) RuntimeEnvironment.getApplication()).mSharedPreferencesInteractor.saveUser(user).blockingGet();
                server.joinDesktop(USER_ID, "Desktop", new File(System.getProperty("desktop")));
            }
            mScreens.mkdirs();
            AppTestSupport.bindWebSocketService();

            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
            show(stack.peek().get());
            while (!stack.isEmpty()) {
                Activity top = stack.peek().get();
                Intent next = nextActivity(top);
                if (next != null) {
                    if (top.isFinishing()) {
                        stack.pop().pause().stop().destroy();
                    } else {
                        stack.peek().pause().stop();
                    }
                    stack.push(Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                    AppTestSupport.idle(2000);
                    show(stack.peek().get());
                    if (stack.peek().get() instanceof WhatsNewActivity) {
                        stack.peek().get().findViewById(R.id.ivClose).performClick();
                    }
                } else if (top.isFinishing()) {
                    stack.pop().pause().stop().destroy();
                    if (!stack.isEmpty()) {
                        stack.peek().restart().resume();
                        AppTestSupport.idle(3000);
                        show(stack.peek().get());
                    }
                } else {
                    break;
                }
            }
        } finally {
            server.stop();
        }
    }

    /** The next activity the app starts, or null when the top one finishes without starting one or nothing starts in 15 s. */
    private static Intent nextActivity(Activity top) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            boolean finishing = top.isFinishing();
            Intent next = Shadows.shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("  [starts] " + next);
            } else if (next != null || finishing) {
                return next;
            }
            AppTestSupport.idle(50);
        }
        return null;
    }

    /** Prints the activity's visible texts (and a toast or dialog shown since the last screen) and saves its picture. */
    private void show(Activity activity) throws IOException {
        String name = String.format("%02d-%s", ++mShown, activity.getClass().getSimpleName());
        System.out.println();
        System.out.println("== Screen " + name + " ==");
        printTexts(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  [dialog]");
                printTexts(dialog.getWindow().getDecorView(), "    ");
            }
        }
        if (ShadowToast.shownToastCount() > mToasts) {
            mToasts = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File picture = new File(mScreens, name + ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + picture.getPath());
    }

    private static void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
