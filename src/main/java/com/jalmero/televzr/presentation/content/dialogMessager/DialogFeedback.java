/*
 * Full-screen fragment showing the dialog_send_feedback layout. The close icon pops back through
 * the host activity. The messenger button pops back and then asks the host, when it implements
 * NavigationListener, to open the browser.
 */
package com.jalmero.televzr.presentation.content.dialogMessager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.NavigationListener;

public class DialogFeedback extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_send_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getActivity can be null once the fragment is detached, so a late click does nothing.
        view.findViewById(R.id.ivClose).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.btnMessenger).setOnClickListener(v -> {
            // The instanceof test is false for a null activity or a host without
            // NavigationListener, so the click is then ignored.
            if (getActivity() instanceof NavigationListener) {
                // The activity is held in a local so needToBrowser reaches the same host after
                // onBackPressed.
                NavigationListener listener = (NavigationListener) getActivity();
                getActivity().onBackPressed();
                listener.needToBrowser();
            }
        });
    }
}
