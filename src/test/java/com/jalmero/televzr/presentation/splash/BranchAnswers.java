package com.jalmero.televzr.presentation.splash;

import android.app.Application;

import io.branch.referral.Branch;
import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Branch's server is not here: through the library's own network hook (setBranchRemoteInterface) this answers the
 * session's install and open requests with the given link data, as Branch's server does for a tapped link, so the
 * library hands that data to the app's initSession callback. The app's manifest carries no Branch key, so a key
 * of this stand-in is set too.
 */
final class BranchAnswers extends BranchRemoteInterface {

    private static final long REFERRER_WAIT = 1500;
    private static Application sApplication;
    private final JSONObject mLinkData;

    private BranchAnswers(JSONObject linkData) {
        mLinkData = linkData;
    }

    /** From now on each Branch session of the app answers with this link data. */
    static void answer(JSONObject linkData) {
        Application app = RuntimeEnvironment.getApplication();
        if (sApplication != app) {
            forget();
            Branch.getAutoInstance(app);
            Branch.getInstance(app, "key_live_standin");
            // No Play Store here (and its install referrer library is not served): the install asks it nothing
            Branch.setPlayStoreReferrerCheckTimeout(0);
            sApplication = app;
        }
        Branch.getInstance().setBranchRemoteInterface(new BranchAnswers(linkData));
    }

    /** Drops the Branch instance, so the next application builds its own again without a key. */
    static void forget() {
        try {
            Field instance = Branch.class.getDeclaredField("branchReferral_");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Branch.setPlayStoreReferrerCheckTimeout(REFERRER_WAIT);
        sApplication = null;
    }

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) {
        if (!url.endsWith("v1/install") && !url.endsWith("v1/open")) {
            return new BranchResponse("{}", 200);
        }
        try {
            return new BranchResponse(new JSONObject()
                    .put("session_id", "standin-session")
                    .put("identity_id", "standin-identity")
                    .put("device_fingerprint_id", "standin-device")
                    .put("link", "https://standin.app.link/?%24identity_id=standin-identity")
                    .put("data", mLinkData.toString())
                    .toString(), 200);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
