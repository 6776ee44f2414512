/*
 * Data-binding adapters for TextViews. Two of them choose text and colour from integer status and
 * flow codes. One formats a duration, or hides the view when the duration is zero. The last turns
 * URLs found in text into blue, non-underlined clickable spans that open the link in another app.
 */
package com.jalmero.televzr.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindingText {
    @BindingAdapter({"bind:text", "bind:cameFrom"})
    public static void bindText(TextView textView, int status, int fromFlow) {
        // Status 1 only changes the colour and keeps whatever text the view already had.
        if (status == 1) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorGray));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorDarkBlack));
            // Flow codes 2 and 3 override the status text, matching the gallery icon chosen in
            // BindingImage.bindImageDrawable.
            if (fromFlow == 2 || fromFlow == 3) {
                textView.setText(textView.getContext().getString(R.string.open_in_gallery));
            } else {
                if (status == 3) {
                    textView.setText(textView.getContext().getString(R.string.remove_offline_copy));
                } else if (status == 2) {
                    textView.setText(textView.getContext().getString(R.string.pause_downloading));
                } else {
                    textView.setText(textView.getContext().getString(R.string.make_offline_copy));
                }
            }
        }
    }

    @BindingAdapter({"bind:textColor", "bind:contentStatus"})
    public static void bindTextColor(TextView textView, int status, int contentStatus) {
        // Content status 3 forces white whatever the status; otherwise status 1 gets transparent
        // gray.
        if (contentStatus == 3) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), status == 1 ? R.color.colorGrayTransparent : R.color.white));
        }
    }

    @BindingAdapter("bind:textDuration")
    public static void bindTextDuration(TextView textView, double duration) {
        // Only exact zero hides the view. Any other value, negative included, is truncated toward
        // zero by the long cast before it is formatted.
        if (duration == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(TimeUtil.timeHMS((long) duration));
        }

    }

    @BindingAdapter("bind:textUrl")
    public static void bindTextWithUrls(TextView textView, String text) {

        // Skips empty input and text already shown, so rebinding the same string does not rebuild
        // the spans.
        if (text != null && !text.isEmpty() && !textView.getText().toString().equals(text)) {

            final Pattern urlPattern = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+\\-=\\\\\\.&]*)",
                    Pattern.CASE_INSENSITIVE);
            final Matcher urlMatcher = urlPattern.matcher(text);
            SpannableString spannableString = new SpannableString(text);
            while (urlMatcher.find()) {
                // Each match gets its own handler, which holds that URL's text, and its span
                // covers exactly the matched range.
                final String url = text.substring(urlMatcher.start(0), urlMatcher.end(0));
                final ClickableSpan clickHandler = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        ((TextView) view).setHighlightColor(ContextCompat.getColor(view.getContext(), R.color.colorLightBlue));
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link; nothing is opened.
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        // Plain blue with no underline replaces the default link styling.
                        textPaint.setColor(Color.BLUE);
                        textPaint.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickHandler, urlMatcher.start(0), urlMatcher.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            textView.setText(spannableString);
            textView.setTextIsSelectable(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn
            // but do not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


}
