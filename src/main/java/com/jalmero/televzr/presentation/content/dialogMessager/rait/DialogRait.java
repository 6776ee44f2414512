/*
 * Shows a rating dialog: each rating bar change is copied into mRating and passed to the injected
 * DialogRaitPresenter, and the submit button lets the presenter choose an outcome. The presenter
 * answers on one of two subjects subscribed in onViewCreated. Both handlers report mRating to the
 * host activity and close the screen with onBackPressed, then either signal a result of none or
 * open this app's store page. The host activity must implement DialogAssessment.RatingListener and
 * AssessmentResultListener, because both handlers cast getActivity() to them.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.rait;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DialogRait extends Fragment {

    /**
     * Holds the subject subscriptions made in onViewCreated; cleared in onDestroyView so a
     * recreated view does not leave earlier handlers attached.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The value reported to the host through onRating; it starts at 3 and is replaced by every
     * rating bar change.
     */
    private float mRating = 3;
    @Inject
    DialogRaitPresenter mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to run here, before onViewCreated uses mPresenter.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_rait, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.ivClose).setOnClickListener(view1 -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        view.findViewById(R.id.btnLater).setOnClickListener(v -> {
            mPresenter.onLaterClick();
            getActivity().onBackPressed();
        });

        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            mPresenter.onSubmitClick();
        });

        initRatingBar(view);

        mDisposables.add(mPresenter.getFeedback()
                .subscribe(aBoolean ->
                {
                    // The activity is null once the fragment is detached, and the handler then
                    // does nothing.
                    if (getActivity() == null) {
                        return;
                    }
                    ((DialogAssessment.RatingListener) getActivity()).onRating(mRating);
                    // The rating is reported before closing, and a result of none goes to the same
                    // activity after the back press.
                    getActivity().onBackPressed();
                    ((DialogAssessment.AssessmentResultListener) getActivity()).onAssessmentResultNone();
                }));

        mDisposables.add(mPresenter.getOpenAppLink()
                .subscribe(aBoolean -> {
                    if (getActivity() == null) {
                        return;
                    }
                    ((DialogAssessment.RatingListener) getActivity()).onRating(mRating);
                    getActivity().onBackPressed();

                    String packageName = getActivity().getPackageName();
                    // Fall back to the web store page when no market app is installed
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void initRatingBar(@NonNull View view) {

        view.findViewById(R.id.rait).setEnabled(true);
        view.findViewById(R.id.rait).setClickable(true);

        ((MaterialRatingBar) view.findViewById(R.id.rait)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Both user and programmatic changes are copied, since fromUser is not checked.
            mRating = rating;
            mPresenter.onRatingChanged(rating);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the container usable for the subscriptions added by the
        // next onViewCreated.
        mDisposables.clear();
    }
}
