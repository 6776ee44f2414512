/*
 * Rating prompt fragment. It gets its presenter injected in onAttach, then wires four dismiss
 * paths in onViewCreated. Like and hate first have the presenter store the choice, while close and
 * a tap on the root view store nothing. Every path then pops back through the activity and reports
 * like, hate or none to the host activity through AssessmentResultListener. The presenter is
 * detached in onDestroy.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.assessment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class DialogAssessment extends Fragment {

    @Inject
    DialogAssessmentPresenter mPresenter;

    public DialogAssessment() {

        if (getActivity() instanceof AssessmentResultListener) {

            throw new ClassCastException("Activity must implement AssessmentResultListener!");

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, so mPresenter is set before onViewCreated installs the
        // handlers that call it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_assessment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.ivClose).setOnClickListener(v -> {
            // The host activity must implement AssessmentResultListener, because each handler
            // casts getActivity() on every click.
            AssessmentResultListener listener = (AssessmentResultListener) getActivity();
            // The listener is captured before goBack, so the result still reaches the same
            // activity after the fragment is popped.
            goBack();
            listener.onAssessmentResultNone();
        });

        view.findViewById(R.id.root).setOnClickListener(v -> {
            AssessmentResultListener listener = (AssessmentResultListener) getActivity();
            goBack();
            listener.onAssessmentResultNone();
        });

        view.findViewById(R.id.b_like).setOnClickListener(v -> {
            // The presenter stores the choice before the dialog is popped and the host is told.
            mPresenter.onLikeClick();
            AssessmentResultListener listener = (AssessmentResultListener) getActivity();
            goBack();
            listener.onAssessmentResultLike();
        });

        view.findViewById(R.id.b_hate).setOnClickListener(v -> {
            mPresenter.onHateClick();
            AssessmentResultListener listener = (AssessmentResultListener) getActivity();
            goBack();
            listener.onAssessmentResultHate();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions when the fragment is destroyed.
        mPresenter.detachView();
    }

    /**
     * One callback for each outcome: dismissed without a choice, liked, or disliked.
     */
    public interface AssessmentResultListener {
        void onAssessmentResultNone();
        void onAssessmentResultLike();
        void onAssessmentResultHate();
    }

    private void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public interface RatingListener {
        void onRating(float rating);
    }
}
