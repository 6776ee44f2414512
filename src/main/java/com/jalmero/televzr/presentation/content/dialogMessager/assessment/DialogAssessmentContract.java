package com.jalmero.televzr.presentation.content.dialogMessager.assessment;

/**
 * Groups the assessment dialog's view, delegate and listener interfaces; only the listener
 * declares methods.
 */
public interface DialogAssessmentContract {

    interface View {}

    interface EventDelegate {}

    interface EventListener{
        void onLikeClick();
        void onHateClick();
    }
}
