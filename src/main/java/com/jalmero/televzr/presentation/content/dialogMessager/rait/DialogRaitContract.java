/*
 * Groups the rating dialog's interfaces: DialogRaitPresenter implements EventListener, whose two
 * subjects carry the submit outcome, while View and EventDelegate declare nothing.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.rait;

import io.reactivex.subjects.PublishSubject;

public interface DialogRaitContract {
    interface View {

    }

    interface EventListener {

        void onLaterClick();

        void onRatingChanged(double rate);

        void onSubmitClick();

        PublishSubject<Boolean> getFeedback();

        PublishSubject<Boolean> getOpenAppLink();
    }

    interface EventDelegate {

    }
}
