/*
 * Full-screen fragment showing the dialog_send_to_messenger layout. The close icon only pops back.
 * Both click_container and btnMessenger run the same steps: if the host activity implements
 * NavigationListener, pop back and then call needToBrowser. Any change to that behaviour must
 * therefore be made in both handlers.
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

public class DialogMessagerFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_send_to_messenger, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null check because a click can arrive after the fragment has left its activity.
        view.findViewById(R.id.ivClose).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        // A tap on the container has the same effect as the messenger button below.
        view.findViewById(R.id.click_container).setOnClickListener(v -> {
            // For a null activity or a host that does not implement NavigationListener, the tap
            // has no effect.
            if (getActivity() instanceof NavigationListener) {
                NavigationListener listener = (NavigationListener) getActivity();
                getActivity().onBackPressed();
                listener.needToBrowser();
            }
        });

        // The listener reference is kept before onBackPressed so the browser request still goes to
        // the same host.
        view.findViewById(R.id.btnMessenger).setOnClickListener(v -> {
            if (getActivity() instanceof NavigationListener) {
                NavigationListener listener = (NavigationListener) getActivity();
                getActivity().onBackPressed();
                listener.needToBrowser();
            }
        });
    }
}
