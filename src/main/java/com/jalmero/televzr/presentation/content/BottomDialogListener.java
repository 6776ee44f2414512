/*
 * Callbacks for showing a bottom dialog and opening the assessment dialog.
 */
package com.jalmero.televzr.presentation.content;

public interface BottomDialogListener {
    void show();
    void openAssessmentDialog();
}
